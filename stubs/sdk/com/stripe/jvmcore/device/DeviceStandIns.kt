/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.device (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.device

import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** What a BBPOS-based device tells about itself. */
interface BbposDeviceInfo

/** The configuration of a location that applies while offline. */
data class OfflineLocationConfigs(
    val offlineConfig: OfflineConfigPb,
    val tippingConfig: TippingConfigPb,
    val bluetoothAutoReconnectConfig: BluetoothAutoReconnectConfigPb,
    val usbAutoReconnectConfig: UsbAutoReconnectConfigPb,
)

/** Keeps the configurations of the active location and publishes them. */
class DefaultActiveLocationConfigRepository : ActiveLocationConfigRepository {
    private val state = MutableStateFlow<Pair<String, OfflineLocationConfigs?>?>(null)

    override fun setActiveLocationConfigs(
        locationId: String,
        offlineConfig: OfflineConfigPb,
        tippingConfig: TippingConfigPb,
        bluetoothAutoReconnectConfig: BluetoothAutoReconnectConfigPb,
        usbAutoReconnectConfig: UsbAutoReconnectConfigPb,
    ) {
        state.value = locationId to OfflineLocationConfigs(offlineConfig, tippingConfig, bluetoothAutoReconnectConfig, usbAutoReconnectConfig)
    }

    override val activeLocationConfigFlow: Flow<Pair<String, OfflineLocationConfigs?>> = state.filterNotNull()
}
