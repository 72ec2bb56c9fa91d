/*
 * Wires the active-location-config repository into a Dagger graph. The companion builds a
 * DefaultActiveLocationConfigRepository with no arguments, and the abstract binding serves that
 * provider's result wherever ActiveLocationConfigRepository is requested.
 */
package com.stripe.jvmcore.device.dagger

import com.stripe.jvmcore.device.ActiveLocationConfigRepository
import com.stripe.jvmcore.device.DefaultActiveLocationConfigRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ActiveLocationConfigModule {

    @Binds
    internal abstract fun bindActiveLocationConfigRepository(
        repository: DefaultActiveLocationConfigRepository,
    ): ActiveLocationConfigRepository

    /**
     * The companion is also marked as a module so Dagger can call its provider alongside the
     * abstract binding.
     */
    @Module
    companion object {
        @Provides
        // The name the checked-in Dagger factory calls (internal name of the SDK build module).
        @JvmName("provideDefaultActiveLocationConfigRepository\$device")
        internal fun provideDefaultActiveLocationConfigRepository(): DefaultActiveLocationConfigRepository {
            return DefaultActiveLocationConfigRepository()
        }
    }
}
