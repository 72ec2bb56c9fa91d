/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.bbpos.hardware.dagger (the SDK version the
 * code is written against is not served): the Dagger modules whose checked-in factories are in
 * src/main/java/com/stripe/core/bbpos/hardware/dagger. Written from those factories: only the provide-methods they
 * call, each building what its factory names from the classes in the tree. The names with "$hardware_release" are
 * the names the factories call (internal members of the SDK's "hardware" build module).
 */
package com.stripe.core.bbpos.hardware.dagger

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import com.stripe.core.bbpos.hardware.BbposReaderConnectionController
import com.stripe.core.bbpos.hardware.BbposReaderController
import com.stripe.core.bbpos.hardware.BbposReaderInfoController
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.bbpos.hardware.emv.BbposKernelController
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.jvmcore.time.Clock
import com.stripe.proto.model.config.ReaderFeatureFlags
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
object BbposDiscoveryModule {
    /** The adapter's LE scanner; null while Bluetooth is off. */
    @Provides
    fun provideBluetoothLeScanner(adapter: BluetoothAdapter): BluetoothLeScanner? = adapter.bluetoothLeScanner
}

@Module
object BbposEmvModule {
    @Provides
    @JvmName("provideBbposKernelController\$hardware_release")
    internal fun provideBbposKernelController(deviceController: Lazy<DeviceControllerWrapper>): BbposKernelController =
        BbposKernelController(deviceController)
}

@Module
class BbposReaderModule {
    companion object {
        @Provides
        @JvmName("provideBbposReaderController\$hardware_release")
        internal fun provideBbposReaderController(
            kernelInterface: CombinedKernelInterface,
            clock: Clock,
            deviceController: DeviceControllerWrapper,
            bbposReaderConnectionController: BbposReaderConnectionController,
            bbposReaderInfoController: BbposReaderInfoController,
            connectedReader: Provider<Reader?>,
            featureFlags: Provider<ReaderFeatureFlags>,
        ): BbposReaderController = BbposReaderController(
            kernelInterface, clock, deviceController, bbposReaderConnectionController, bbposReaderInfoController,
            connectedReader, featureFlags,
        )
    }
}
