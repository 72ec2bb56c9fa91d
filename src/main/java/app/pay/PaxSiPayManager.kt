/*
 * Sends JSON requests to a PAX payment terminal over HTTPS and turns each reply into a Kotlin
 * Result. Each request carries an id, a method name and a details payload. configure must run
 * first, because every request builds its URL from the stored host and port. The public calls
 * (status, parameters, transaction details, completion checks, payments) all go through
 * sendRequest. It numbers the request, posts it on the IO dispatcher and parses the reply with a
 * caller-supplied Gson type. Failures come back as Result.failure carrying a terminal-specific
 * exception type rather than being thrown.
 */
package app.pay

import android.util.Log
import store.PreferenceStore
import app.pricing.RegionConfig
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fensaren.data.pay.pax_si.exception.AdyPaxNetworkRequestException
import com.fensaren.data.pay.pax_si.exception.AdyPaxParsingException
import com.fensaren.data.pay.pax_si.exception.AdyPaxRequestRuntimeException
import com.fensaren.data.pay.pax_si.exception.AdyPaxResponseException
import com.fensaren.data.pay.pax_si.exception.AdyPaxTimeOutException
import com.fensaren.data.pay.pax_si.exception.AdyPaxTransactionRuntimeException
import com.fensaren.data.pay.pax_si.exception.PaxReportEcrNotFoundException
import com.fensaren.data.pay.pax_si.model.BaseTransactionResultDetails
import com.fensaren.data.pay.pax_si.model.CNPTransactionType
import com.fensaren.data.pay.pax_si.model.CommonRequest
import com.fensaren.data.pay.pax_si.model.CommonResponse
import com.fensaren.data.pay.pax_si.model.CreditTerms
import com.fensaren.data.pay.pax_si.model.EMVTransType
import com.fensaren.data.pay.pax_si.model.IsPOSTransCompleted
import com.fensaren.data.pay.pax_si.model.IsPOSTransCompletedResponse
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel
import com.fensaren.data.pay.pax_si.model.PerformCNPTransactionDetails
import com.fensaren.data.pay.pax_si.model.PerformTransactionDetails
import com.fensaren.data.pay.pax_si.model.ResultCode
import com.fensaren.data.pay.pax_si.model.TPEParamsDetails
import com.fensaren.data.pay.pax_si.model.TransDetailsPosRequest
import com.fensaren.data.pay.pax_si.model.TransDetailsResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One instance holds the connection settings and a request counter shared by all calls, so every
 * caller that uses the same instance draws from one id sequence.
 */
class PaxSiPayManager() {

    /**
     * Empty until configure runs; sendRequest reads host and port on every call, so a later
     * configure affects only the requests that follow it.
     */
    private var host: String = ""
    private var port: String = ""
    /**
     * Sent as posId in both the card-present and card-not-present payment payloads.
     */
    private var terminalId: String = ""

    /**
     * Used for the connect, write and read timeouts of the shared HTTP client.
     */
    private val timeoutSeconds = 75L
    private val logTag = "AdyPaxSiPayManager"
    /**
     * Sent to the terminal as cardReadingTimeoutSec. At 60 it is 15 seconds shorter than the
     * 75-second read timeout, so the HTTP read is still waiting when the card-reading limit ends.
     */
    private val transactionTimeout = 60
    /**
     * Starts at 0, so the first request carries id "1". incrementAndGet is atomic, so concurrent
     * requests never share an id.
     */
    private val requestCounter = AtomicInteger(0)

    /**
     * Configure the PAX terminal connection parameters.
     *
     * @param host The host of the PAX terminal.
     * @param port The port number for communication.
     * @param terminalId The identifier of the terminal.
     */
    fun configure(host: String?, port: String?, terminalId: String?) {
        // Null becomes an empty string, so a missing value shows up later as an empty part of the
        // request URL.
        this.host = host ?: ""
        this.port = port ?: ""
        this.terminalId = terminalId ?: ""
    }

    /**
     * Retrieve the status of the PAX terminal.
     *
     * @return Result containing the status flag reported by the terminal.
     */
    suspend fun getStatus(): Result<Boolean> {
        // The anonymous TypeToken subclass keeps the full generic type CommonResponse<String?> at
        // runtime, which Gson needs because T is erased in sendRequest.
        val statusToken = object : TypeToken<CommonResponse<String?>>() {}
        return try {
            val result = sendRequest<String?>("Get_Status", null, statusToken.type)

            when {
                // The !! cannot fail here because isFailure guarantees an exception is present.
                result.isFailure -> Result.failure(result.exceptionOrNull()!!)
                // A reply that parsed but has a null result field counts as a parsing failure with
                // code "1".
                result.getOrNull()?.result == null -> Result.failure(
                    AdyPaxParsingException(
                        "1",
                        "Details not found"
                    )
                )

                else -> Result.success(result.getOrNull()!!.result)
            }
        } catch (e: Exception) {
            // Catches exceptions thrown before sendRequest reaches its own try block, such as a
            // URL that Request.Builder cannot parse.
            Result.failure(e)
        }
    }

    /**
     * Retrieve the terminal parameters.
     *
     * @return Result containing TPEParamsDetails with terminal configuration.
     */
    suspend fun getTpeParams(): Result<TPEParamsDetails> {
        // Same pattern as getStatus, but success depends on the details field rather than result.
        val tType = object : TypeToken<CommonResponse<TPEParamsDetails>>() {}.type
        return try {
            val result = sendRequest<TPEParamsDetails>("Get_TPE_Params", null, tType)

            when {
                result.isFailure -> Result.failure(result.exceptionOrNull()!!)
                // A null details field is reported as AdyPaxParsingException, even when the
                // terminal's reply was otherwise well formed.
                result.getOrNull()?.details == null -> Result.failure(
                    AdyPaxParsingException(
                        "1",
                        "Details not found"
                    )
                )

                else -> Result.success(result.getOrNull()!!.details!!)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Retrieves the details of a POS transaction.
     *
     * @param transPosId The POS transaction ID to look up.
     * @return Result containing TransDetailsResponse with transaction details.
     */
    suspend fun getTransDetails(transPosId: String): Result<TransDetailsResponse> {
        val transType = object : TypeToken<CommonResponse<TransDetailsResponse>>() {}.type

        // The terminal takes a single POS transaction id for this lookup.
        val request = TransDetailsPosRequest(
            transPosId
        )

        return try {
            val result = sendRequest<TransDetailsResponse>("Get_POS_Trans_Details", request, transType)

            when {
                result.isFailure -> Result.failure(result.exceptionOrNull()!!)
                result.getOrNull()?.details == null -> Result.failure(
                    AdyPaxParsingException(
                        "1",
                        "Details not found"
                    )
                )

                else -> Result.success(result.getOrNull()!!.details!!)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Checks if a list of POS transaction IDs has been completed.
     *
     * @param transPosIds A list of transaction IDs to check.
     * @return Result containing IsPOSTransCompletedResponse with transaction details.
     */
    suspend fun isPosTransCompleted(
        transPosIds: List<String>
    ): Result<IsPOSTransCompletedResponse> {
        // All ids travel in one request, and the reply lists one entry per transaction.
        val request = IsPOSTransCompleted(transPosIds)
        val statusType = object : TypeToken<CommonResponse<IsPOSTransCompletedResponse>>() {}.type

        return try {
            val result = sendRequest<IsPOSTransCompletedResponse>(
                "Is_POS_Trans_Completed", request, statusType
            )

            when {
                result.isFailure -> Result.failure(result.exceptionOrNull()!!)

                result.getOrNull()?.details == null -> Result.failure(
                    AdyPaxParsingException(
                        "1",
                        "Details not found"
                    )
                )

                else -> Result.success(result.getOrNull()!!.details!!)
            }
        } catch (e: Exception) {
            // Unlike the other getters, every thrown exception is rewrapped as
            // AdyPaxTransactionRuntimeException, so only its message survives, not its type.
            Result.failure(
                AdyPaxTransactionRuntimeException(
                    "1",
                    e.message
                )
            )
        }
    }

    /**
     * Checks whether the terminal reported that card reading was cancelled.
     */
    fun isUserCancelled(rawResultMsg: String?): Boolean =
        rawResultMsg?.contains("קריאת הכרטיס בוטלה", ignoreCase = true) == true

    /**
     * Performs a transaction with the data of [model]. A retried payment is not sent again;
     * instead the terminal is asked whether the earlier transaction was completed.
     *
     * @param model PaxEcrPayingModel containing all transaction details, including optional card data.
     * @return Result containing the transaction ID string.
     */
    suspend fun performTransaction(
        model: PaxEcrPayingModel
    ): Result<String> {
        // A first attempt goes straight to the terminal. The amount is passed as its toString
        // form, which must later parse as a whole number.
        if (!model.isRetryPay) {
            return performTransactionFields(
                model.requestEcrReferenceNumber,
                model.requestTransactionAmount.toString(),
                model.currency,
                model.cardNumber,
                model.expDate,
                model.cvv,
                model.zipCode,
                model.address
            )
        } else {
            // A retry asks only about this one reference number, so it does not charge the card a
            // second time.
            val transIdList = listOf(model.requestEcrReferenceNumber)
            val transResult = isPosTransCompleted(transIdList)
            if (transResult.isFailure) {
                return Result.failure(transResult.exceptionOrNull()!!)
            }

            // A null details list and an empty list both leave trans null, and that ends in the
            // not-completed failure below.
            val transactions = transResult.getOrNull()?.transactions
            val trans = transactions?.firstOrNull()
            // For example, isCompleted true returns the terminal's transPosId as success. False or
            // null returns PaxReportEcrNotFoundException with code "1".
            if (trans?.isCompleted == true) {
                return Result.success(trans.transPosId)
            } else {
                return Result.failure(PaxReportEcrNotFoundException("1", "Transaction Not Completed"))
            }
        }
    }

    /**
     * Performs a transaction using the terminal with the given card details.
     *
     * @param posTransID Transaction point of sale ID.
     * @param amount Transaction amount.
     * @param currency Currency of the transaction.
     * @param inputCardNumber Optional card number for card-not-present transactions.
     * @param inputExpDate Optional expiration date of the card.
     * @param inputCVV Optional CVV for card-not-present transactions.
     * @return Result containing the transaction ID string.
     */
    suspend fun performTransactionFields(
        posTransID: String,
        amount: String,
        currency: String,
        inputCardNumber: String?,
        inputExpDate: String?,
        inputCVV: String?,
        inputZipCode: String?,
        inputAddress: String?
    ): Result<String> {

        // Testing mode needs both a dev build and a stored true flag under the test account key.
        // The flag defaults to false when absent.
        val isTestingMode = RegionConfig.isDevBuild() && PreferenceStore.getBoolean(
            Utils.getApp(),
            TestAccountKeys.getAccountKey(),
            false
        )

        // In testing mode the CVV is empty, so sendTransactionRequest routes the call to the
        // terminal-read Perform_Transaction path rather than the card-not-present one.
        val (cardNumber, expDate, cVV) = if (isTestingMode) {
            Triple("TEST_CARD_NUMBER", "0629", "")
        } else {
            Triple(inputCardNumber, inputExpDate, inputCVV)
        }

        return try {
            val detailsResult = sendTransactionRequest(
                cardNumber, expDate, cVV, posTransID, amount
            )

            // Network, timeout and parsing failures from sendRequest pass through with their
            // original exception type.
            if (detailsResult.isFailure) {
                return Result.failure(detailsResult.exceptionOrNull()!!)
            }

            // The return inside this branch leaves the whole function, so details is non-null from
            // here on.
            val details = when {
                detailsResult.getOrNull()?.details == null -> return Result.failure(
                    AdyPaxParsingException(
                        "1", "Details not found"
                    )
                )

                else -> detailsResult.getOrNull()!!.details!!
            }

            when {
                // Any code other than ABSEMV_OK fails, including a missing code, which makes the
                // exception code the string "null". For example, code 5 with message "X" gives the
                // message "5: X".
                details.resultCode == null || details.resultCode!! != ResultCode.ABSEMV_OK.code -> Result.failure(
                    AdyPaxResponseException(
                        details.resultCode.toString(),
                        "${details.resultCode}: ${details.resultMsg}",
                    )
                )

                // Reached only when the result code is OK. A reply whose message contains the
                // cancellation text still fails, and the failure carries the raw message.
                isUserCancelled(details.resultMsg) -> return Result.failure(
                    AdyPaxResponseException(
                        details.resultCode.toString(),
                        details.resultMsg
                    )
                )

                else -> Result.success(details.transPosId.orEmpty())
            }
        } catch (e: Exception) {
            // Catches anything thrown along the way, including a NumberFormatException from an
            // amount that is not a whole number.
            Result.failure(AdyPaxTransactionRuntimeException("1", e.message))
        }
    }

    /**
     * Sends a core transaction request to the PAX terminal.
     *
     * @param cardNumber Optional card number.
     * @param expDate Optional expiration date.
     * @param cVV Optional CVV.
     * @param posTransID Transaction POS ID.
     * @param amount Transaction amount.
     * @return Result containing CommonResponse with BaseTransactionResultDetails.
     */
    private suspend fun sendTransactionRequest(
        cardNumber: String?,
        expDate: String?,
        cVV: String?,
        posTransID: String,
        amount: String
    ): Result<CommonResponse<BaseTransactionResultDetails>> {

        // If any of the three card fields is null or empty, the terminal reads the card itself.
        // Only when all three are present does the request go out as card-not-present.
        if (cardNumber.isNullOrEmpty() || expDate.isNullOrEmpty() || cVV.isNullOrEmpty()) {
            val method = "Perform_Transaction"
            // amount.toInt() accepts "1250" as 1250 but throws on "12.50" or an empty string. The
            // exception propagates to performTransactionFields, which wraps it.
            val details = PerformTransactionDetails(
                cardReadingTimeoutSec = transactionTimeout,
                transPosId = posTransID,
                posId = terminalId,
                amount = amount.toInt(),
                currencyCode = 376, // Shekel
                emvTransType = EMVTransType.TRANS_REGULAR_SALE,
                conversionRate = 1.0,
                creditTerms = CreditTerms.REGULAR,
            )

            val type = object : TypeToken<CommonResponse<BaseTransactionResultDetails>>() {}.type

            return sendRequest<BaseTransactionResultDetails>(method, details, type)
        } else {
            // The parameters are still declared nullable, but the check above guarantees all three
            // are non-empty here.
            return sendCnpTransactionRequest(
                cardNumber,
                expDate,
                cVV,
                posTransID,
                amount,
            )
        }
    }

    /**
     * Sends a CNP transaction request to the PAX terminal.
     *
     * @param cardNumber Card number.
     * @param expDate Expiration date.
     * @param cVV CVV.
     * @param posTransID Transaction POS ID.
     * @param amount Transaction amount.
     * @return Result containing CommonResponse with BaseTransactionResultDetails.
     */
    private suspend fun sendCnpTransactionRequest(
        cardNumber: String?,
        expDate: String?,
        cVV: String?,
        posTransID: String,
        amount: String,
    ): Result<CommonResponse<BaseTransactionResultDetails>> {

        // Card number, expiry and CVV travel only in this payload's body, which sendRequest keeps
        // out of its logs.
        val method = "Perform_CNP_Transaction"
        // The same fixed sale settings as the terminal-read path (sale type, rate 1.0, regular
        // credit terms), plus the card fields and the internet CNP type.
        val details = PerformCNPTransactionDetails(
            cnpTransactionType = CNPTransactionType.CNP_BY_INTERNET,
            cardNumber = cardNumber,
            expirationDateYymm = expDate,
            cvv = cVV,
            transPosId = posTransID,
            posId = terminalId,
            amount = amount.toInt(),
            currencyCode = 376, // Shekel
            emvTransType = EMVTransType.TRANS_REGULAR_SALE,
            conversionRate = 1.0,
            creditTerms = CreditTerms.REGULAR,
        )

        val type = object : TypeToken<CommonResponse<BaseTransactionResultDetails>>() {}.type

        return sendRequest<BaseTransactionResultDetails>(method, details, type)
    }

    /**
     * Sends a generic request to the PAX terminal and parses the response.
     *
     * @param method Method name to invoke on the terminal.
     * @param details Payload object to include in the request.
     * @param responseType Type of the expected response.
     * @return Result containing parsed CommonResponse object or error.
     */
    internal suspend fun <T> sendRequest(
        method: String,
        details: Any?,
        responseType: Type
    ): Result<CommonResponse<T>> {

        // The id is drawn even if the request later fails, so ids seen by the terminal can have
        // gaps.
        val nextRequestId = requestCounter.incrementAndGet().toString()
        val requestBody = CommonRequest(id = nextRequestId, method, details)
        // The details object is serialized as the payload, and null details (status and parameter
        // calls) still produce a valid request body.
        val json = GsonUtils.toJson(requestBody)

        val builder = Request.Builder()
        val url = "https://$host:$port/JTerminal"
        // Request.Builder.url throws IllegalArgumentException for an unparseable URL. That happens
        // before the try below, so the callers' own try blocks are what catch it.
        val request = builder.url(url)
            .post(json.toRequestBody(jsonMediaType))
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .build()

        // execute() blocks, so the call runs on the IO dispatcher and the suspending caller does
        // not block its own thread.
        return withContext(Dispatchers.IO) {
            val result = try {
                Log.d(logTag, "Sending request...")
                // The body may carry card data, so only the method is logged
                Log.d(logTag, "Request method: $method")
                Log.d(logTag, "Request headers: ${request.headers}")
                // use closes the response on every path, including the early failure returns
                // inside the block.
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        // Any non-2xx status becomes AdyPaxNetworkRequestException, with the
                        // status code as its code and the HTTP reason phrase as its message.
                        Log.e(
                            logTag,
                            "HTTP request failed with status code: ${response.code}"
                        )
                        return@use Result.failure(
                            AdyPaxNetworkRequestException(
                                response.code.toString(),
                                response.message
                            )
                        )
                    }
                    // string() reads the whole body in one pass; the body cannot be read a second
                    // time.
                    val responseBody = response.body?.string()
                    Log.d(logTag, "Response body: $responseBody")
                    // A null body and an empty body are both treated as a parsing failure, not a
                    // network one.
                    if (responseBody.isNullOrEmpty()) {
                        return@use Result.failure(
                            AdyPaxParsingException(
                                "1",
                                "Response body is empty"
                            )
                        )
                    }
                    try {
                        // Lenient mode lets Gson accept slightly malformed JSON from the terminal.
                        // A new Gson instance is created for each reply.
                        val gson = GsonBuilder().setLenient().create()
                        // The cast to CommonResponse<T> is unchecked, so responseType must
                        // describe the same T the caller asked for.
                        val commonResponse: CommonResponse<T> =
                            gson.fromJson(responseBody, responseType)
                        Result.success(commonResponse)
                    } catch (e: Exception) {
                        Log.e(logTag, "Error parsing JSON: ${e.message}")
                        Result.failure(AdyPaxParsingException("1", "Json parsing error: ${e.message}"))
                    }
                }
            } catch (timeoutException: SocketTimeoutException) {
                // SocketTimeoutException is caught before the general Exception clause, so
                // timeouts get their own exception type.
                Log.e(logTag, "Request timed out: ${timeoutException.message}")
                Result.failure(AdyPaxTimeOutException("1", timeoutException.message))
            } catch (e: Exception) {
                // Covers connection and I/O errors raised by execute() outside the use block.
                Log.e(logTag, "Error sending request: ${e.message}")
                Result.failure(AdyPaxRequestRuntimeException("1", e.message))
            } finally {
                // Runs for every outcome, including the early returns from inside use.
                Log.d(logTag, "Request completed.")
            }
            // The result is assigned from the try expression, so each branch above yields the
            // Result value instead of returning directly.
            return@withContext result
        }
    }

    /**
     * Built lazily on the first request and then reused by all later calls on this instance, with
     * all three timeouts set to timeoutSeconds.
     */
    private val httpClient: OkHttpClient by lazy {
        val trustAllCerts = arrayOf<TrustManager>(TrustAllManager())
        val sslContext = SSLContext.getInstance("SSL").apply {
            init(null, trustAllCerts, SecureRandom())
        }
        OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustAllCerts[0] as X509TrustManager)
            .hostnameVerifier { hostname, session -> acceptAnyHostname(hostname, session) }
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    private fun acceptAnyHostname(ignored: String, session: SSLSession): Boolean = true

    companion object {
        /**
         * toMediaTypeOrNull returns null for a string it cannot parse. The request also sets the
         * same Content-Type header explicitly.
         */
        private val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
    }

}
