// Stand-in for the Stripe Terminal SDK's Dagger module com.stripe.core.device.dagger.DeviceInfoModule (SDK version not served), written from its checked-in factory: only the provide-method it calls.
package com.stripe.core.device.dagger

import com.stripe.core.device.BuildValues
import com.stripe.core.device.ClientDeviceTypeParser
import dagger.Module
import dagger.Provides

@Module
object DeviceInfoModule {
    @Provides
    fun provideClientDeviceTypeParser(buildValues: BuildValues): ClientDeviceTypeParser = ClientDeviceTypeParser(buildValues)
}
