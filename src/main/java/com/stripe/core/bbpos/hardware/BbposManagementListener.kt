/*
 * Extends BbposControllerListener with management callbacks. It turns tamper reports into
 * structured tamper-mode events, counts serial-port start failures and successes on the SDK health
 * logger, reacts to a missing-encryption-key command error, and passes signing results to the
 * SignedDataListener. onError and onSerialConnected call the superclass first and only then add
 * their own logging, so the base handling always runs before these counters. readerStatusListener
 * is both handed to the superclass and kept here for the missing-key path.
 */
package com.stripe.core.bbpos.hardware

import android.util.Base64
import com.stripe.bbpos.sdk.Error
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter
import com.stripe.core.bytearray.Extensions.hexStringToByteArray
import com.stripe.core.hardware.ReaderEncryptionController
import com.stripe.core.hardware.management.SignedDataListener
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.jvmcore.hardware.emv.ConfigurationListener
import com.stripe.jvmcore.hardware.status.BbposTamper
import com.stripe.jvmcore.hardware.status.TamperType
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.StructuredEventLogger
import com.stripe.jvmcore.logging.logEvent
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.jvmcore.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposSdkScope
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperModeEvent
import javax.inject.Provider

internal class BbposManagementListener(
    private val signedDataListener: SignedDataListener,
    private val bbposSdkEventLogger: HealthLogger<BbposDomain, BbposDomain.Builder, BbposSdkScope, BbposSdkScope.Builder>,
    private val structuredEventLogger: StructuredEventLogger,
    private val readerStatusListener: ReaderStatusListener,
    configurationListener: ConfigurationListener,
    bbposReaderInfoFactory: BbposReaderInfoFactory,
    discoveryFilter: BbposBluetoothDiscoveryFilter,
    debugLogsShouldBeSentToSplunk: Provider<Boolean>
) : BbposControllerListener(
    readerStatusListener = readerStatusListener,
    configurationListener = configurationListener,
    bbposReaderInfoFactory = bbposReaderInfoFactory,
    discoveryFilter = discoveryFilter,
    debugLogsShouldBeSentToSplunk = debugLogsShouldBeSentToSplunk
) {

    /**
     * orEmpty turns absent mode, status or time values into empty strings. Because the when is
     * used as an expression it must cover every TamperType, and Unknown maps to
     * TAMPER_TYPE_INVALID.
     */
    override fun onDeviceTampered(bbposTamper: BbposTamper) {
        structuredEventLogger.logEvent(
            EventData(
                tamper_mode = TamperModeEvent(
                    mode = bbposTamper.mode.orEmpty(),
                    status = bbposTamper.status.orEmpty(),
                    time = bbposTamper.time.orEmpty(),
                    type = when (bbposTamper.tamperType) {
                        TamperType.ConfigIntegrityCheck ->
                            com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperType.CONFIG_INTEGRITY_CHECK
                        TamperType.FirmwareIntegrityCheck ->
                            com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperType.FIRMWARE_INTEGRITY_CHECK
                        TamperType.KeyIntegrityCheck ->
                            com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperType.KEY_INTEGRITY_CHECK
                        TamperType.UnrecoverableTamper ->
                            com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperType.UNRECOVERABLE_TAMPER
                        TamperType.Unknown -> com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.TamperType.TAMPER_TYPE_INVALID
                    }
                )
            ),
            BbposManagementListener::class.java.simpleName
        )
    }

    /**
     * Maps an error message to an error code and a reason.
     */
    private fun getErrorCodeMapping(errorMessage: String): Pair<String, String> = when {
        // The checks are substring matches tried in order, and the first hit wins. A message
        // containing both "3109" and "3104" yields ("3109", "open_serial_port_failed_3109"). A
        // message containing none of the three codes yields ("unknown", "unknown").
        errorMessage.contains(OPEN_SERIAL_PORT_ERROR) -> Pair(
            OPEN_SERIAL_PORT_ERROR,
            OPEN_SERIAL_PORT_ERROR_MESSAGE
        )
        errorMessage.contains(OPEN_SERIAL_PORT_ERROR_3104) -> Pair(
            OPEN_SERIAL_PORT_ERROR_3104,
            OPEN_SERIAL_PORT_ERROR_MESSAGE_3104
        )
        errorMessage.contains(OPEN_SERIAL_PORT_TIMEOUT_ERROR) -> Pair(
            OPEN_SERIAL_PORT_TIMEOUT_ERROR,
            OPEN_SERIAL_PORT_TIMEOUT_MESSAGE
        )
        else -> Pair(UNKNOWN, UNKNOWN)
    }

    /**
     * Base-class error handling runs first. Only FAIL_TO_START_SERIAL and CMD_NOT_AVAILABLE get
     * extra handling here; every other Error ends after the superclass call.
     */
    override fun onError(error: Error, errorMessage: String) {
        super.onError(error, errorMessage)
        when (error) {
            Error.FAIL_TO_START_SERIAL -> {
                LOGGER.d("FAIL_TO_START_SERIAL: $errorMessage")
                getErrorCodeMapping(errorMessage).let {
                    // The mapped pair becomes the errorcode and reason dimensions of a
                    // GenericError counter written into the serial_port_callback_error slot.
                    // onSerialConnected fills the same slot with an Ok outcome, so failures and
                    // successes are counted side by side.
                    bbposSdkEventLogger.incrementCounter(
                        outcome = Outcome.GenericError,
                        reasons = mapOf(
                            "errorcode" to it.first,
                            "reason" to it.second
                        ),
                        analyticsEventSetter = { event ->
                            serial_port_callback_error = event
                        }
                    )
                }
            }
            Error.CMD_NOT_AVAILABLE -> {
                // Either the code constant or the message text, found anywhere in errorMessage, is
                // enough to match. Other CMD_NOT_AVAILABLE errors cause no action here.
                if (MISSING_ENCRYPTION_KEY_ERROR_CODE in errorMessage ||
                    MISSING_ENCRYPTION_KEY_ERROR_MESSAGE in errorMessage
                ) {
                    LOGGER.d("Missing Key: $errorMessage")
                    readerStatusListener.handleDeviceMissingEncryptionKey()
                }
            }
            else -> Unit
        }
    }

    /**
     * Each call reports exactly one result to signedDataListener. It reports null when signing
     * failed or when the ksn or mac entry is absent, and a SignedData otherwise.
     */
    override fun onReturnEncryptDataResult(success: Boolean, data: Map<String, String>) {
        LOGGER.d("onReturnEncryptDataResult $success")
        if (success) {
            val ksn = data["ksn"]
            val encryptedSignature = data["mac"]
            if (encryptedSignature == null || ksn == null) {
                LOGGER.d("Invalid Signature Response $data")
                signedDataListener.handleSignedData(null)
            } else {
                LOGGER.d("Valid Signature Response data: $data")
                // The mac value goes through hexStringToByteArray and is then Base64-encoded with
                // NO_WRAP, so the signature is a single line. The encryption method is always
                // reported as UNKNOWN on this path.
                signedDataListener.handleSignedData(
                    SignedDataListener.SignedData(
                        sessionKsn = ksn,
                        signature = Base64.encodeToString(encryptedSignature.hexStringToByteArray(), Base64.NO_WRAP),
                        signatureEncryptionMethod = ReaderEncryptionController.EncryptionMethod.UNKNOWN
                    )
                )
            }
        } else {
            LOGGER.d("Signing Failed $data")
            signedDataListener.handleSignedData(null)
        }
    }

    /**
     * Records an Ok outcome only after the superclass has handled the connection.
     */
    override fun onSerialConnected() {
        super.onSerialConnected()
        bbposSdkEventLogger.incrementCounter(
            outcome = Outcome.Ok,
            analyticsEventSetter = { event ->
                serial_port_callback_error = event
            }
        )
    }

    companion object {
        private const val UNKNOWN = "unknown"

        /**
         * Error when the encryption keys are missing on the reader.
         */
        private const val MISSING_ENCRYPTION_KEY_ERROR_CODE = "116"
        /**
         * Matched as a substring of the CMD_NOT_AVAILABLE error message, alongside the code
         * constant above.
         */
        private const val MISSING_ENCRYPTION_KEY_ERROR_MESSAGE = "Missing encryption keys"

        /**
         * These codes are searched for as substrings of the SDK error message, and each one pairs
         * with the reason string of the same suffix below.
         */
        private const val OPEN_SERIAL_PORT_ERROR = "3109"
        private const val OPEN_SERIAL_PORT_ERROR_3104 = "3104"
        private const val OPEN_SERIAL_PORT_TIMEOUT_ERROR = "3105"
        private const val OPEN_SERIAL_PORT_ERROR_MESSAGE = "open_serial_port_failed_3109"
        private const val OPEN_SERIAL_PORT_ERROR_MESSAGE_3104 = "open_serial_port_failed_3104"
        private const val OPEN_SERIAL_PORT_TIMEOUT_MESSAGE = "open_serial_port_timeout_3105"

        private val LOGGER = Log.getLogger(BbposManagementListener::class.java)
    }
}
