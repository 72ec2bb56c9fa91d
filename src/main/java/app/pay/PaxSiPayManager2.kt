/*
 * Holds one PaxSiPayManager channel and turns each of its responses into a Result.
 * initTerminalConnection passes the channel's configure the address together with the device id.
 * Both requests go through send, which also catches exceptions thrown while the request is being
 * made. A failed Result is mapped by toPaxException, and a successful one still fails when its
 * details are null. For a credit transaction, the response code then decides between success and
 * the PaxException subclass that is returned.
 */
package app.pay

import android.content.Context
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.fensaren.data.pay.pax_si.exception.AdyPaxException
import com.fensaren.data.pay.pax_si.exception.AdyPaxNetworkRequestException
import com.fensaren.data.pay.pax_si.exception.AdyPaxRequestRuntimeException
import com.fensaren.data.pay.pax_si.exception.AdyPaxTimeOutException
import com.fensaren.data.pay.pax_si.exception.PaxAbortedException
import com.fensaren.data.pay.pax_si.exception.PaxAuthorizationException
import com.fensaren.data.pay.pax_si.exception.PaxException
import com.fensaren.data.pay.pax_si.exception.PaxInsufficientFundUserDeclineException
import com.fensaren.data.pay.pax_si.exception.PaxTimeOutException
import com.fensaren.data.pay.pax_si.model.CommonResponse
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel
import com.fensaren.data.pay.pax_si.model.PaxInitResponse
import com.fensaren.data.pay.pax_si.model.PaxSiPayResponseModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * PAX semi-integration terminal (platform payments_hub, method pax_si). It talks to the terminal
 * over the same HTTPS JTerminal channel as [PaxSiPayManager]: "Init" reads the terminal's
 * identity, "DoCredit" runs a credit transaction for a [PaxEcrPayingModel]. Every failure comes
 * back as a [PaxException].
 */
class PaxSiPayManager2 {

    private val channel = PaxSiPayManager()

    fun initTerminalConnection(ip: String?, port: String?) {
        channel.configure(ip, port, DeviceUtils.getUniqueDeviceId())
    }

    /** Asks the terminal for its serial number, model and payment app. */
    suspend fun initRequest(context: Context): Result<PaxInitResponse> {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which erasure
        // would otherwise lose, so Gson can build CommonResponse with typed details.
        val type = object : TypeToken<CommonResponse<PaxInitResponse?>>() {}.type
        val result = send<PaxInitResponse?>("Init", null, type)
        // The return inside getOrElse leaves the function at once with the mapped failure.
        val response = result.getOrElse { return Result.failure(toPaxException(it)) }
        return response.details?.let { Result.success(it) }
            ?: Result.failure(PaxException("1", "Details not found"))
    }

    /** Runs the init again after a connection error. */
    suspend fun reconnect(context: Context): Result<PaxInitResponse> = initRequest(context)

    /**
     * Sends a credit transaction of [transType] ("01" sale) for [model]. A partial approval is a
     * success that the caller checks through responseCode; declines, cancels and time-outs are
     * failures.
     */
    suspend fun startCreditPayment(
        transType: String,
        model: PaxEcrPayingModel
    ): Result<PaxSiPayResponseModel> {
        // The model is serialized to a JSON object so that transType can be added beside its
        // fields in the single details object that is sent.
        val details = GsonUtils.getGson().toJsonTree(model).asJsonObject
        details.addProperty("transType", transType)
        val type = object : TypeToken<CommonResponse<PaxSiPayResponseModel?>>() {}.type
        val result = send<PaxSiPayResponseModel?>("DoCredit", details, type)
        val response = result.getOrElse { return Result.failure(toPaxException(it)) }
        val payResponse = response.details
            ?: return Result.failure(PaxException("1", "Details not found"))
        // Codes are compared as exact strings, leading zeros included. For example, "000051" gives
        // the insufficient-funds exception, and an unlisted "123456" gives a plain PaxException
        // with the message "ERROR 123456".
        return when (payResponse.responseCode) {
            APPROVED, PARTIALLY_APPROVED -> Result.success(payResponse)
            DECLINED -> Result.failure(PaxAuthorizationException(payResponse.responseCode, "DECLINED"))
            INSUFFICIENT_FUNDS -> Result.failure(
                PaxInsufficientFundUserDeclineException(payResponse.responseCode, "INSUFFICIENT FUNDS")
            )
            TIMEOUT -> Result.failure(PaxTimeOutException(payResponse.responseCode, "TIMEOUT"))
            ABORTED -> Result.failure(PaxAbortedException(payResponse.responseCode, "ABORTED"))
            else -> Result.failure(PaxException(payResponse.responseCode, "ERROR ${payResponse.responseCode}"))
        }
    }

    /** As the calls of [PaxSiPayManager] do: a request that can't be made (an empty or malformed host) is a failure. */
    private suspend fun <T> send(method: String, details: Any?, type: Type): Result<CommonResponse<T>> = try {
        channel.sendRequest(method, details, type)
    } catch (e: Exception) {
        Result.failure(AdyPaxRequestRuntimeException("1", e.message))
    }

    private fun toPaxException(error: Throwable): PaxException {
        // Only an AdyPaxException carries a code; every other error gets "1".
        val code = (error as? AdyPaxException)?.code ?: "1"
        // PaxException is tested first, so an error that is already mapped comes back unchanged. A
        // timeout keeps its own type, with the message it carried.
        return when (error) {
            is PaxException -> error
            is AdyPaxTimeOutException -> PaxTimeOutException(code, error.msg)
            // The checkout reconnects on a "CONNECT ERROR" message.
            is AdyPaxRequestRuntimeException, is AdyPaxNetworkRequestException ->
                PaxException(code, "CONNECT ERROR: ${error.message}")
            else -> PaxException(code, error.message)
        }
    }

    companion object {
        /** Response codes of the terminal's credit transaction. */
        const val APPROVED = "000000"
        const val PARTIALLY_APPROVED = "000002"
        const val DECLINED = "000100"
        const val INSUFFICIENT_FUNDS = "000051"
        const val TIMEOUT = "100001"
        const val ABORTED = "100002"
    }
}
