package com.stripe.jvmcore.device

import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import kotlinx.coroutines.flow.Flow
import kotlin.Pair

/**
 * Holds configs per location ID and emits them as a flow. The emitted configs are nullable, so
 * collectors must handle a location ID with no configs.
 */
interface ActiveLocationConfigRepository {

    /**
     * Sets the configs for the given location ID.
     */
    fun setActiveLocationConfigs(
        locationId: String,
        offlineConfig: OfflineConfigPb,
        tippingConfig: TippingConfigPb,
        bluetoothAutoReconnectConfig: BluetoothAutoReconnectConfigPb,
        usbAutoReconnectConfig: UsbAutoReconnectConfigPb
    )

    /**
     * A Flow that emits the location ID together with its active location configs.
     */
    val activeLocationConfigFlow: Flow<Pair<String, OfflineLocationConfigs?>>
}
