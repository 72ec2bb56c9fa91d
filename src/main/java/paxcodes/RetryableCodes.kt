package paxcodes

import com.fensaren.data.pay.pax_si.model.ResultCode

/**
 * Ady terminal result codes after which the outcome of the sale is not known (communication,
 * service and time-out errors, or a sale still running), so the payment is checked again instead
 * of being taken as failed. The codes are the terminal's integer codes as text.
 */
fun retryableCodes(): Set<String> = listOf(
    ResultCode.RejectionCommunicationMalfunction,
    ResultCode.TRANSACTION_IN_PROGRESS,
    ResultCode.SERVICE_UNAVAILABLE,
    ResultCode.REQUEST_TIMEOUT,
    ResultCode.SERVER_CONNECTION_FAILED,
).map { it.code.toString() }.toSet()
