package com.fensaren.data.pay.pax_si.exception

/**
 * Failure on the Ady terminal path (PaxSiPayManager, JTerminal): [code] is the terminal's result
 * code, the HTTP status or "1" for a local error, [msg] its text.
 */
open class AdyPaxException(val code: String?, val msg: String?) : Exception(msg)

/** The terminal answered with a result code other than ABSEMV_OK (declined, cancelled ...). */
class AdyPaxResponseException(code: String?, msg: String?) : AdyPaxException(code, msg)

/** The terminal answered with an HTTP error status. */
class AdyPaxNetworkRequestException(code: String?, msg: String?) : AdyPaxException(code, msg)

/** The terminal's answer was empty, not JSON, or lacked its details. */
class AdyPaxParsingException(code: String?, msg: String?) : AdyPaxException(code, msg)

/** The request could not be sent (connection refused, TLS error ...). */
class AdyPaxRequestRuntimeException(code: String?, msg: String?) : AdyPaxException(code, msg)

/** The terminal did not answer within the client's time-out. */
class AdyPaxTimeOutException(code: String?, msg: String?) : AdyPaxException(code, msg)

/** A transaction step failed on the client side. */
class AdyPaxTransactionRuntimeException(code: String?, msg: String?) : AdyPaxException(code, msg)
