// Stand-in for the Stripe Terminal SDK's Dagger module com.stripe.offlinemode.dagger.OfflineStorageModule (not served in the version the code is written against), written from its checked-in factory OfflineStorageModule_ProvideOfflineDatabaseFactory.
package com.stripe.offlinemode.dagger

import android.content.Context
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.offlinemode.storage.OfflineDatabase
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import dagger.Module
import dagger.Provides

@Module
object OfflineStorageModule {
    @Provides
    fun provideOfflineDatabase(
        context: Context,
        discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    ): OfflineDatabase = OfflineDatabase(context, discreteLogger)
}
