/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.hardware (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.hardware

import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.tipping.TipConfigValidationResult
import com.stripe.jvmcore.hardware.ReaderConfiguration
import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.hardware.emv.CheckForCardBehavior

/** The kinds of card reader hardware. */
sealed class Reader(val checkForCardBehavior: CheckForCardBehavior?) {
    sealed class BluetoothReader(checkForCardBehavior: CheckForCardBehavior?) : Reader(checkForCardBehavior) {
        object Chipper1xReader : BluetoothReader(null)
        object Wisepad3Reader : BluetoothReader(CheckForCardBehavior.POLL_FOR_CARD_REMOVAL)
    }

    sealed class UsbReader(checkForCardBehavior: CheckForCardBehavior?) : Reader(checkForCardBehavior) {
        object Wisepad3Reader : UsbReader(CheckForCardBehavior.POLL_FOR_CARD_REMOVAL)
        object Wisepad3SReader : UsbReader(CheckForCardBehavior.POLL_FOR_CARD_REMOVAL)
    }
}

/** Drives a connected reader: connection, session, card reading, tipping. */
abstract class ReaderController(protected val kernelInterface: CombinedKernelInterface) {
    private var cardStatus: CardStatus = CardStatus.NO_CARD

    abstract fun disableDevice(cardStatus: CardStatus)
    abstract fun disableInputAmount()
    abstract fun enableDevice(configuration: ReaderConfiguration)
    abstract fun enableInputAmount(tipConfigValidationResult: TipConfigValidationResult)
    abstract fun connect(reader: Reader)
    abstract fun disconnect(reader: Reader)
    abstract fun requestReaderBatteryInfo()
    abstract fun requestReaderInfo()
    abstract fun setDebugLogEnabled(enabled: Boolean)
    abstract fun startSession(reader: Reader)

    fun handleCardStatus(status: CardStatus) {
        cardStatus = status
    }

    fun enable(configuration: ReaderConfiguration) = enableDevice(configuration)

    fun disable() = disableDevice(cardStatus)

    fun cancel() {
        kernelInterface.cancel()
        disableDevice(cardStatus)
    }

    fun stopTippingSelection() = disableInputAmount()
}

/** Finds readers of the given classes over the given connection type. */
interface DiscoveryController {
    fun discover(readerClasses: List<Class<out Reader>>, connectionType: String)
    fun stopDiscover()
}

/** A value that may be absent (used in Rx streams, which take no nulls). */
sealed class Optional<out T> {
    data class Present<T>(val value: T) : Optional<T>()
    object Absent : Optional<Nothing>()

    fun getOrNull(): T? = (this as? Present<T>)?.value

    companion object {
        @JvmStatic
        fun <T> of(value: T): Optional<T> = Present(value)
        @JvmStatic
        fun <T> absent(): Optional<T> = Absent
    }
}

/** Asks the reader about itself. */
interface ReaderInfoController {
    fun requestReaderInfo()
    fun requestReaderBatteryInfo()
}
