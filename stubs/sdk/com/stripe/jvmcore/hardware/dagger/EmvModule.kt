// Stand-in for the Stripe Terminal SDK's Dagger module com.stripe.jvmcore.hardware.dagger.EmvModule (not served in the version the code is written against), written from its checked-in factory EmvModule_Companion_ProvideDefaultDomesticDebitAidsParser$hardwareFactory.
package com.stripe.jvmcore.hardware.dagger

import com.stripe.jvmcore.hardware.emv.DefaultDomesticDebitAidsParser
import dagger.Module
import dagger.Provides

@Module
abstract class EmvModule {
    @Module
    companion object {
        @Provides
        // The name the checked-in Dagger factory calls (internal name of the SDK build module).
        @JvmName("provideDefaultDomesticDebitAidsParser\$hardware")
        internal fun provideDefaultDomesticDebitAidsParser(): DefaultDomesticDebitAidsParser = DefaultDomesticDebitAidsParser()
    }
}
