/*
 * Adapts the generic ReaderController to the BBPOS reader SDK. Card-detection and amount-input
 * calls go to the DeviceControllerWrapper, connection and session calls go to
 * BbposReaderConnectionController, and info requests go to BbposReaderInfoController. enableDevice
 * sets the kernel's transaction type first, then chooses a check-card mode from the connected
 * reader's type, and finally calls startEmv. This order means the kernel already has the
 * transaction type when EMV starts.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.bbpos.sdk.CheckCardMode
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.bbpos.hardware.emv.CheckCardModeConverter
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.dagger.BluetoothUsbPinPadReaders
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.tipping.TipConfigValidationResult
import com.stripe.core.stripeterminal.log.AndroidLog
import com.stripe.jvmcore.hardware.ReaderConfiguration
import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.time.Clock
import com.stripe.proto.model.config.ReaderFeatureFlags
import java.util.EnumSet
import javax.inject.Provider

internal class BbposReaderController(
    kernelInterface: CombinedKernelInterface,
    override val clock: Clock,
    private val deviceController: DeviceControllerWrapper,
    private val bbposReaderConnectionController: BbposReaderConnectionController,
    private val bbposReaderInfoController: BbposReaderInfoController,
    private val connectedReaderProvider: Provider<Reader?>,
    override val featureFlagsProvider: Provider<ReaderFeatureFlags>
) : ReaderController(kernelInterface), DelegatedDeviceController {
    /**
     * The card check is cancelled only when the status is not CARD_IDLE; an idle status leaves the
     * device controller untouched.
     */
    override fun disableDevice(cardStatus: CardStatus) {
        AndroidLog.i(TAG, "disableDevice $cardStatus")
        if (cardStatus != CardStatus.CARD_IDLE) {
            deviceController.cancelCheckCard()
        }
    }

    @BluetoothUsbPinPadReaders
    override fun disableInputAmount() {
        AndroidLog.i(TAG, "disableInputAmount")
        deviceController.disableInputAmount()
    }

    override fun enableDevice(configuration: ReaderConfiguration) {
        AndroidLog.i(TAG, "enableDevice")
        kernelInterface.setTransactionType(configuration.emvTransactionType)

        // The mode depends on the reader returned at call time. Chipper1x always uses
        // SWIPE_OR_INSERT, and the Wisepad3 family uses the enabled reader types minus MAGSTRIPE.
        // Any other reader, or no reader at all, passes a null mode to startEmv.
        val checkCardMode = when (connectedReaderProvider.get()) {
            is Reader.BluetoothReader.Chipper1xReader -> {
                CheckCardMode.SWIPE_OR_INSERT
            }
            is Reader.BluetoothReader.Wisepad3Reader,
            is Reader.UsbReader.Wisepad3Reader,
            is Reader.UsbReader.Wisepad3SReader -> {
                // Magstripe is removed for these readers. Enabling only MAGSTRIPE, or nothing,
                // leaves an empty set.
                CheckCardModeConverter.toCheckCardMode(
                    EnumSet.noneOf(ReaderConfiguration.ReaderType::class.java).apply {
                        // Every enabled type except MAGSTRIPE is copied into the EnumSet. The set
                        // iterates in ReaderType declaration order, whatever the order of
                        // readersEnabled.
                        addAll(configuration.readersEnabled.filter { it != ReaderConfiguration.ReaderType.MAGSTRIPE })
                    }
                )
            }
            else -> null
        }

        // The possibly null checkCardMode is passed to startEmv together with the full
        // configuration and the wrapper.
        startEmv(deviceController, configuration, checkCardMode)
    }

    @BluetoothUsbPinPadReaders
    override fun enableInputAmount(tipConfigValidationResult: TipConfigValidationResult) {
        AndroidLog.i(TAG, "enableInputAmount")
        // The wrapper is passed explicitly to the enableInputAmount helper along with the tip
        // validation result.
        enableInputAmount(deviceController, tipConfigValidationResult)
    }

    /**
     * This and the remaining overrides forward one-to-one to the connection or info controller,
     * with no checks of their own.
     */
    override fun connect(reader: Reader) {
        bbposReaderConnectionController.connect(reader)
    }

    override fun disconnect(reader: Reader) {
        bbposReaderConnectionController.disconnect(reader)
    }

    override fun requestReaderBatteryInfo() {
        bbposReaderInfoController.requestReaderBatteryInfo()
    }

    override fun requestReaderInfo() {
        bbposReaderInfoController.requestReaderInfo()
    }

    override fun setDebugLogEnabled(enabled: Boolean) {
        bbposReaderConnectionController.setDebugLogEnabled(enabled)
    }

    override fun startSession(reader: Reader) {
        bbposReaderConnectionController.startSession(reader)
    }

    companion object {
        const val TAG = "BbposReaderController"
    }
}
