/*
 * Stand-in for the Stripe Terminal SDK's Terminal (the SDK version the app calls is not served).
 * Written from the callers in the tree (braneto.BraneToManager): only the members it calls.
 * It does the SDK's work against stand-ins:
 *  - readers are found and driven through the reader device stand-in (standin.ReaderStandIn);
 *  - the connection token comes from the app's ConnectionTokenProvider, fetched when a reader is
 *    connected (and again after clearCachedCredentials);
 *  - payment intents are created and confirmed at the Stripe API stand-in over HTTP, with the
 *    connection token as bearer. Its address is the system property "stripe.api.url", else
 *    "<backend.url>stripe/" (the backend stand-in serves it, see stubs/backend/backend/StripeRoutes.kt),
 *    else https://api.stripe.com/, read when the terminal is initialised. Answers are the backend's
 *    envelope {code, msg, data}.
 * Callbacks run on the main thread.
 */
package com.stripe.stripeterminal

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.ReaderListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.stripeterminal.standin.ReaderStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.Executors

class Terminal private constructor(
    private val context: Context,
    val logLevel: LogLevel,
    private val tokenProvider: ConnectionTokenProvider,
    private val listener: TerminalListener,
) {
    private val main = Handler(Looper.getMainLooper())
    private val io = Executors.newSingleThreadExecutor()
    private val http = OkHttpClient()
    private val gson = Gson()
    private var connectionToken: String? = null
    /** Read once, when the terminal is initialised, as the app reads its backend address once. */
    private val apiUrl = stripeApiUrl()

    var connectionStatus: ConnectionStatus = ConnectionStatus.NOT_CONNECTED
        private set
    var connectedReader: Reader? = null
        private set

    /** Forgets the connection token; the next API call fetches a new one from the provider. */
    fun clearCachedCredentials() {
        connectionToken = null
    }

    /**
     * Reports the readers that ReaderStandIn lists once, on the main thread, instead of scanning
     * over Bluetooth. A Bluetooth config's timeout is in seconds, so 15 gives 15000 ms before
     * discovery succeeds. A timeout of 0, or a config that is not for Bluetooth, leaves discovery
     * running until it is canceled.
     */
    fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener, callback: Callback): Cancelable {
        val discovery = Operation(callback)
        val timeout = (config as? DiscoveryConfiguration.BluetoothDiscoveryConfiguration)?.timeout ?: 0
        main.post {
            if (!discovery.isCompleted) listener.onUpdateDiscoveredReaders(ReaderStandIn.readersInRange.map { Reader(it) })
        }
        // Discovery runs until the timeout (seconds) or until it is canceled.
        if (timeout > 0) main.postDelayed({ discovery.succeed() }, timeout * 1000L)
        return discovery
    }

    /**
     * Ignores config and listener. It only checks that ReaderStandIn has the serial in range, then
     * gets a connection token and marks the reader connected, with no Bluetooth link.
     */
    fun connectBluetoothReader(
        reader: Reader,
        config: ConnectionConfiguration.BluetoothConnectionConfiguration,
        listener: ReaderListener,
        callback: ReaderCallback,
    ) {
        connectionStatus = ConnectionStatus.CONNECTING
        if (!ReaderStandIn.isInRange(reader.serialNumber)) {
            connectionStatus = ConnectionStatus.NOT_CONNECTED
            main.post { callback.onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Reader ${reader.serialNumber} is not in range")) }
            return
        }
        withToken({ e ->
            connectionStatus = ConnectionStatus.NOT_CONNECTED
            callback.onFailure(e)
        }) {
            connectedReader = reader
            connectionStatus = ConnectionStatus.CONNECTED
            callback.onSuccess(reader)
        }
    }

    fun disconnectReader(callback: Callback) {
        val reader = connectedReader
        connectedReader = null
        connectionStatus = ConnectionStatus.NOT_CONNECTED
        main.post {
            if (reader == null) callback.onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "No reader is connected"))
            else callback.onSuccess()
        }
    }

    /**
     * Sends a JSON body to apiUrl and expects the {code, msg, data} envelope in reply, whereas the
     * public Stripe API takes form-encoded parameters and returns the payment intent itself.
     */
    fun createPaymentIntent(params: PaymentIntentParameters, callback: PaymentIntentCallback) {
        val body = JsonObject().apply {
            addProperty("amount", params.amount)
            addProperty("currency", params.currency)
            add("metadata", gson.toJsonTree(params.metadata))
            addProperty("on_behalf_of", params.onBehalfOf)
            addProperty("transfer_data_destination", params.transferDataDestination)
            addProperty("application_fee_amount", params.applicationFeeAmount)
        }
        post("v1/payment_intents", body, callback::onFailure) { callback.onSuccess(toPaymentIntent(it)) }
    }

    /**
     * Takes the card from ReaderStandIn.readCard as soon as the posted task runs. It does not wait
     * for a tap and reports no reader prompts. A cancel that comes before the task runs makes the
     * callback fail with CANCELED.
     */
    fun collectPaymentMethod(paymentIntent: PaymentIntent, callback: PaymentIntentCallback): Cancelable {
        val collect = Operation(null)
        main.post {
            if (collect.isCompleted) {
                callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "collectPaymentMethod was canceled"))
                return@post
            }
            collect.complete()
            val reader = connectedReader
            if (reader == null) {
                callback.onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "No reader is connected"))
                return@post
            }
            val card = ReaderStandIn.readCard(paymentIntent.id, paymentIntent.amount, paymentIntent.currency)
            callback.onSuccess(paymentIntent.copy(PaymentIntentStatus.REQUIRES_CONFIRMATION).also { it.collectedCard = card })
        }
        return collect
    }

    fun confirmPaymentIntent(paymentIntent: PaymentIntent, callback: PaymentIntentCallback) {
        val card = paymentIntent.collectedCard
        if (card == null) {
            main.post { callback.onFailure(TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "No payment method was collected")) }
            return
        }
        val body = JsonObject().apply {
            addProperty("id", paymentIntent.id)
            add("card_present", JsonObject().apply {
                addProperty("brand", card.brand)
                addProperty("last4", card.last4)
                addProperty("decline_reason", card.declineReason)
            })
        }
        // Posts to v1/payment_intents/confirm with the id in the body, while the public Stripe API
        // confirms at v1/payment_intents/{id}/confirm.
        post("v1/payment_intents/confirm", body, callback::onFailure) { callback.onSuccess(toPaymentIntent(it)) }
    }

    private fun toPaymentIntent(json: JsonObject) = PaymentIntent(
        id = json.get("id").asString,
        amount = json.get("amount").asLong,
        currency = json.get("currency")?.takeIf { !it.isJsonNull }?.asString,
        status = json.get("status")?.takeIf { !it.isJsonNull }?.asString?.let { PaymentIntentStatus.valueOf(it.uppercase()) },
        metadata = json.getAsJsonObject("metadata")?.entrySet()?.associate { it.key to it.value.asString } ?: emptyMap(),
    )

    /** Runs [block] on the main thread with a connection token, fetching one when none is cached. */
    private fun withToken(onFailure: (TerminalException) -> Unit, block: (String) -> Unit) {
        val cached = connectionToken
        if (cached != null) {
            main.post { block(cached) }
            return
        }
        main.post {
            tokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
                override fun onSuccess(token: String) {
                    main.post {
                        connectionToken = token
                        block(token)
                    }
                }

                override fun onFailure(e: TerminalException) {
                    main.post { onFailure(e) }
                }
            })
        }
    }

    private fun post(path: String, body: JsonObject, onFailure: (TerminalException) -> Unit, onSuccess: (JsonObject) -> Unit) {
        withToken(onFailure) { token ->
            io.execute {
                val result = runCatching {
                    val request = Request.Builder()
                        .url(apiUrl + path)
                        .header("Authorization", "Bearer $token")
                        .post(body.toString().toRequestBody("application/json".toMediaType()))
                        .build()
                    http.newCall(request).execute().use { response ->
                        val text = response.body?.string().orEmpty()
                        if (!response.isSuccessful) {
                            throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Stripe API answered HTTP ${response.code}: $text")
                        }
                        val envelope = JsonParser.parseString(text).asJsonObject
                        val code = envelope.get("code")?.asInt ?: 0
                        if (code != 0) {
                            throw TerminalException(TerminalErrorCode.DECLINED_BY_STRIPE_API, envelope.get("msg")?.asString.orEmpty())
                        }
                        envelope.getAsJsonObject("data")
                    }
                }
                main.post {
                    result.fold(onSuccess) { e ->
                        onFailure(e as? TerminalException ?: TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, e.message ?: e.toString(), e))
                    }
                }
            }
        }
    }

    /** A running discovery or collection; canceling it completes it. */
    private inner class Operation(private val callback: Callback?) : Cancelable {
        @Volatile
        override var isCompleted = false
            private set

        fun complete(): Boolean {
            if (isCompleted) return false
            isCompleted = true
            return true
        }

        fun succeed() {
            if (complete()) callback?.onSuccess()
        }

        override fun cancel(callback: Callback) {
            if (!complete()) {
                main.post { callback.onFailure(TerminalException(TerminalErrorCode.CANCELED, "Already completed")) }
                return
            }
            main.post {
                this.callback?.onFailure(TerminalException(TerminalErrorCode.CANCELED, "Canceled"))
                callback.onSuccess()
            }
        }
    }

    companion object {
        @Volatile
        private var instance: Terminal? = null

        @JvmStatic
        fun isInitialized() = instance != null

        @JvmStatic
        fun getInstance(): Terminal =
            instance ?: throw IllegalStateException("initTerminal must be called before getInstance")

        @JvmStatic
        fun initTerminal(context: Context, logLevel: LogLevel, tokenProvider: ConnectionTokenProvider, listener: TerminalListener) {
            check(instance == null) { "Terminal is already initialized" }
            instance = Terminal(context.applicationContext ?: context, logLevel, tokenProvider, listener)
        }

        /** Where the Stripe API stand-in is: "stripe.api.url", else the backend stand-in's "stripe/". */
        private fun stripeApiUrl(): String =
            System.getProperty("stripe.api.url")
                ?: System.getProperty("backend.url")?.let { it.trimEnd('/') + "/stripe/" }
                ?: "https://api.stripe.com/"
    }
}
