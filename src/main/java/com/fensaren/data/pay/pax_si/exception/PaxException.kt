package com.fensaren.data.pay.pax_si.exception

/**
 * Failure on the PAX semi-integration path (PaxSiPayManager2): [code] is the terminal's response
 * code, or "1" for a local error, [msg] its text.
 */
open class PaxException(val code: String?, val msg: String?) : Exception(msg)

/** The terminal did not answer in time. */
class PaxTimeOutException(code: String?, msg: String?) : PaxException(code, msg)

/** The payment was cancelled on the terminal. */
class PaxAbortedException(code: String?, msg: String?) : PaxException(code, msg)

/** The card was declined by the host. */
class PaxAuthorizationException(code: String?, msg: String?) : PaxException(code, msg)

/** The card was declined for insufficient funds. */
class PaxInsufficientFundUserDeclineException(code: String?, msg: String?) : PaxException(code, msg)

/** The terminal holds no completed transaction for the ECR reference that was asked about. */
class PaxReportEcrNotFoundException(code: String?, msg: String?) : PaxException(code, msg)
