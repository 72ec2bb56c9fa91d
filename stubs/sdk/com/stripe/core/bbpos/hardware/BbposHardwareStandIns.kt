/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.bbpos.hardware (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.bbpos.sdk.CheckCardMode
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.tipping.TipConfigValidationResult
import com.stripe.jvmcore.hardware.ReaderConfiguration
import com.stripe.jvmcore.hardware.emv.AccountType
import com.stripe.jvmcore.time.Clock
import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

/** Connection-side commands to a BBPOS reader. */
interface BbposReaderConnectionController {
    fun connect(reader: Reader)
    fun disconnect(reader: Reader)
    fun startSession(reader: Reader)
    fun setDebugLogEnabled(enabled: Boolean)
}

/** Asks a BBPOS reader about itself. */
interface BbposReaderInfoController {
    fun requestReaderInfo()
    fun requestReaderBatteryInfo()
}

/** Card-reading commands shared by the BBPOS reader controllers. */
interface DelegatedDeviceController {
    val clock: Clock
    val featureFlagsProvider: Provider<ReaderFeatureFlags>

    /** Starts waiting for a card in the given mode (no mode: nothing to wait for). */
    fun startEmv(deviceController: DeviceControllerWrapper, configuration: ReaderConfiguration, checkCardMode: CheckCardMode?) {
        if (checkCardMode != null) deviceController.checkCard(checkCardMode, CHECK_CARD_TIMEOUT_SECONDS)
    }

    /** Shows the tip choices on the reader. */
    fun enableInputAmount(deviceController: DeviceControllerWrapper, tipConfigValidationResult: TipConfigValidationResult) {
        deviceController.enableInputAmount(tipConfigValidationResult.toString())
    }

    companion object {
        const val CHECK_CARD_TIMEOUT_SECONDS = 60
    }
}

/** The reader takes the account type by its position in the list it shows. */
fun DeviceControllerWrapper.selectAccountType(accountType: AccountType) = selectAccountType(accountType.ordinal)
