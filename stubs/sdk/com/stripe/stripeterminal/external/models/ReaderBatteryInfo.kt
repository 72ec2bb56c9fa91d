/*
 * Stand-in for the Stripe Terminal SDK's ReaderBatteryInfo (the SDK version the code is written
 * against is not served). Written from the callers in the partial SDK sources:
 * ReaderBatteryInfo.fromReaderInfo(readerInfo).
 */
package com.stripe.stripeterminal.external.models

import com.stripe.jvmcore.hardware.status.ReaderInfo

class ReaderBatteryInfo(val batteryLevel: Float?, val isCharging: Boolean?) {
    companion object {
        @JvmStatic
        fun fromReaderInfo(info: ReaderInfo) = ReaderBatteryInfo(info.batteryLevel, info.isCharging)
    }
}
