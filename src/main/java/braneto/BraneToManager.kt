/*
 * Wraps the Stripe Terminal SDK as a single process-wide object that drives a Bluetooth card
 * reader through discovery, connection, payment intent creation, card collection and confirmation,
 * and disconnection. Each SDK callback is adapted to a pair of Kotlin success and failure lambdas.
 * Connection state is kept in `status` and pushed to observers through `statusFlow` by
 * `updateConnectStatus`, which the connect, reconnect, disconnect and reset paths all call.
 * Cancelable handles for an in-flight discovery and card collection are held here so they can be
 * aborted later. The connection token's secret is fed into the same `tokenProvider` instance that
 * `initTerminal` hands to the SDK.
 */
package braneto

import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Build
import com.blankj.utilcode.util.GsonUtils
import com.fensaren.data.checkout.model.ApplicationFeeInfoModel
import com.fensaren.data.checkout.model.StripeConnectionTokenModel
import com.fensaren.data.pay.stripe.StripeBluetoothReaderStatus
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.TerminalApplicationDelegate
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.ReaderListener
import com.stripe.stripeterminal.external.callable.ReaderReconnectionListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger2

object BraneToManager {
    /**
     * Last known reader state, written synchronously by `updateConnectStatus` so callers can read
     * it without collecting the flow.
     */
    var status = StripeBluetoothReaderStatus.disconnected
        private set
    /**
     * Has no replay, so a status emitted while nobody is collecting is not kept; late subscribers
     * should read `status` first.
     */
    var statusFlow = MutableSharedFlow<StripeBluetoothReaderStatus>()
        private set

    /**
     * Handle for the running discovery; `discoverReaders2` cancels the previous one before storing
     * a new one, so at most one is tracked.
     */
    private var discoverCancelable: Cancelable? = null
    /**
     * Handle for the in-flight card collection, used by `cancelCollect`; `resetState` drops it
     * without cancelling.
     */
    private var collectCancelable: Cancelable? = null
    private var delegateInitialized: Boolean = false
    var connectionToken: StripeConnectionTokenModel? = null
        private set
    /**
     * Created with an empty secret on first access; `setConnectionToken` later replaces the secret
     * on this same instance.
     */
    val tokenProvider: TokenProvider by lazy { TokenProvider("") }

    fun isOreoOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /**
     * Does nothing before the Terminal is initialized; the stored handle is cleared right away,
     * without waiting for the cancel result.
     */
    fun cancelDiscovery() {
        if (Terminal.isInitialized()) {
            discoverCancelable?.cancel(object : Callback {
                override fun onSuccess() {  }
                override fun onFailure(e: TerminalException) { }
            })
            discoverCancelable = null
        }
    }

    fun cancelCollect() {
        if (Terminal.isInitialized()) {
            collectCancelable?.cancel(object : Callback {
                override fun onSuccess() { Logger2.debug("===Stripe=== cancel pay onSuccess") }
                override fun onFailure(e: TerminalException) { Logger2.debug("===Stripe=== cancel pay onFailure: ${e.message}") }
            })
            collectCancelable = null
        }
    }

    /**
     * `getProviders(true)` lists only enabled providers, so this is true when either network or
     * GPS location is switched on.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        Logger2.debug("===Stripe=== location providers: ${GsonUtils.toJson(providers)}")
        return providers.contains(LocationManager.NETWORK_PROVIDER) || providers.contains(LocationManager.GPS_PROVIDER)
    }

    fun clearCredentials() {
        if (Terminal.isInitialized()) {
            val terminal = Terminal.getInstance()
            terminal.clearCachedCredentials()
        }
    }

    /**
     * A "percent" fee is a whole-number percentage of `totalAmount`, truncated by integer
     * division: 1999 with value 10 gives 19990 / 100 = 199. A "value" fee is passed through as is,
     * possibly null. Any other fee type or a null info gives null.
     */
    fun calculateApplicationFee(applicationFeeInfo: ApplicationFeeInfoModel?, totalAmount: Long): Long? {
        var applicationFee: Long? = null
        applicationFeeInfo?.let {
            if (it.fee_type == "percent") {
                if (it.value != null) {
                    applicationFee = totalAmount * (it.value ?: 0L) / 100
                }
            } else if (it.fee_type == "value") {
                applicationFee = it.value
            }
        }
        return applicationFee
    }

    /**
     * The flag makes repeat calls no-ops, so the delegate's `onCreate` runs at most once per
     * process.
     */
    fun initDelegate(application: Application) {
        if (!delegateInitialized) {
            delegateInitialized = true
            TerminalApplicationDelegate.onCreate(application)
        }
    }

    /**
     * On first call this registers `tokenProvider` and a listener that resets state on an
     * unexpected disconnect. Later calls do not re-register anything; they only clear cached
     * credentials.
     */
    fun initTerminal(application: Application) {
        val listener = object : TerminalListener {
            override fun onUnexpectedReaderDisconnect(reader: Reader) {
                resetState()
                Logger2.debug("===Stripe=== onUnexpectedReaderDisconnect")
            }
        }
        if (!Terminal.isInitialized()) {
            Terminal.initTerminal(application, LogLevel.VERBOSE, tokenProvider, listener)
        } else {
            clearCredentials()
        }
    }

    fun isConnected(): Boolean {
        return Terminal.isInitialized() && Terminal.getInstance().connectionStatus == ConnectionStatus.CONNECTED
    }

    /**
     * Marks the reader disconnected and forgets the collection handle and the connection token;
     * pass false to update `status` without emitting on the flow.
     */
    fun resetState(updateStatusChanged: Boolean = true) {
        updateConnectStatus(StripeBluetoothReaderStatus.disconnected, updateStatusChanged)
        collectCancelable = null
        connectionToken = null
    }

    /**
     * A null secret is stored as an empty string in the provider.
     */
    fun setConnectionToken(token: StripeConnectionTokenModel) {
        connectionToken = token
        tokenProvider.setSecret(token.secret ?: "")
    }

    /**
     * The SDK disconnect is requested only while connecting or connected; in any other state
     * `onSuccess` runs immediately. Cached credentials are cleared first, and `resetState` runs
     * right after the request is issued, before the async result arrives.
     */
    fun disconnectReader2(updateStatusChanged: Boolean, onSuccess: () -> Unit, onFail: (e: Exception) -> Unit) {
        if (Terminal.isInitialized()) {
            Logger2.debug("===Stripe=== disconnectReader connectionStatus: ${Terminal.getInstance().connectionStatus}")
        }
        if (Terminal.isInitialized() &&
            (Terminal.getInstance().connectionStatus == ConnectionStatus.CONNECTING || Terminal.getInstance().connectionStatus == ConnectionStatus.CONNECTED)
        ) {
            clearCredentials()

            Terminal.getInstance().disconnectReader(object: Callback {
                override fun onSuccess() {
                    Logger2.debug("===Stripe=== disconnectReader onSuccess")
                    onSuccess()
                }
                override fun onFailure(e: TerminalException) {
                    Logger2.debug("===Stripe=== disconnectReader onFailure: ${e.message}")
                    e.printStackTrace()
                    onFail(e)
                }
            })
        } else {
            onSuccess()
        }
        resetState(updateStatusChanged)
    }

    /**
     * Assumes the Terminal is already initialized, since `getInstance` is called without a check.
     */
    fun createPaymentIntent2(
        amount: Long, currency: String,
        onBehalfOf: String?, transferDataDestination: String?,
        applicationFeeAmount: Long?, metadata: Map<String, String>,
        onSuccess: (PaymentIntent) -> Unit, onFail: (e: Exception) -> Unit
    ) {

        val builder = PaymentIntentParameters.Builder()
            .setAmount(amount)
            .setCurrency(currency)
            .setMetadata(metadata)


        // Blank or null account ids are left out of the parameters rather than sent empty.
        onBehalfOf?.let { if (!it.isBlank()) builder.setOnBehalfOf(it) }
        transferDataDestination?.let { if (!it.isBlank()) builder.setTransferDataDestination(it) }
        // A null fee, as `calculateApplicationFee` returns for unknown fee types, leaves the fee
        // unset.
        applicationFeeAmount?.let { builder.setApplicationFeeAmount(it) }

        val params = builder.build()

        Terminal.getInstance().createPaymentIntent(
            params,
            object : PaymentIntentCallback {
                override fun onSuccess(paymentIntent: PaymentIntent) {
                    onSuccess(paymentIntent)
                }

                override fun onFailure(e: TerminalException) {
                    e.printStackTrace()
                    onFail(e)
                }
            }
        )
    }

    @SuppressLint("MissingPermission")
    fun discoverReaders2(onSuccess: (readers: List<Reader>) -> Unit, onFail: (e: Exception) -> Unit) {
        cancelDiscovery()
        // Real Bluetooth readers only, with a timeout of 10.
        val config = DiscoveryConfiguration.BluetoothDiscoveryConfiguration(timeout = 10, isSimulated = false)
        discoverCancelable = Terminal.getInstance().discoverReaders(config, object : DiscoveryListener {
            // Each update of the discovered list is forwarded, so the caller's `onSuccess` can run
            // several times during one discovery.
            override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
                Logger2.debug("===Stripe=== discoverReaders: ${readers.map { it.serialNumber }}")
                onSuccess(readers)
            }
        }, object : Callback {
            // Normal completion is only logged and not reported to the caller.
            override fun onSuccess() {
                Logger2.debug("===Stripe=== Finished discovering readers")
            }
            override fun onFailure(e: TerminalException) {
                Logger2.debug("===Stripe=== discoverReaders onFailure: ${e.message}")
                e.printStackTrace()
                onFail(e)
            }
        })
    }

    /**
     * Status moves to connecting before the SDK call, then to connected or disconnected according
     * to the callback. With auto-reconnect on, the reconnection listener keeps `status` in step
     * afterwards.
     */
    fun connectReader(reader: Reader,
                                 locationId: String,
                                 onSuccess: (reader: Reader) -> Unit,
                                 onFail: (e: Exception) -> Unit) {
        val reconnectionListener = object : ReaderReconnectionListener {
            override fun onReaderReconnectStarted(reader: Reader, cancelReconnect: Cancelable) {
                Logger2.debug("===Stripe=== onReaderReconnectStarted")
                updateConnectStatus(StripeBluetoothReaderStatus.connecting)
            }

            override fun onReaderReconnectSucceeded(reader: Reader) {
                Logger2.debug("===Stripe=== onReaderReconnectSucceeded")
                updateConnectStatus(StripeBluetoothReaderStatus.connected)
            }

            // A failed automatic reconnect clears the token and collection handle too, not just
            // the status.
            override fun onReaderReconnectFailed(reader: Reader) {
                Logger2.debug("===Stripe=== onReaderReconnectFailed")
                resetState()
            }
        }

        Logger2.debug("===Stripe=== locationId: $locationId")
        val connectionConfig = ConnectionConfiguration.BluetoothConnectionConfiguration(
            locationId = locationId,
            autoReconnectOnUnexpectedDisconnect = true,
            bluetoothReaderReconnectionListener = reconnectionListener
        )
        updateConnectStatus(StripeBluetoothReaderStatus.connecting)
        Logger2.debug("===Stripe=== start connectBluetoothReader: ${reader.serialNumber}")
        // An empty `ReaderListener` is passed, so reader events other than the connection result
        // are not handled here.
        Terminal.getInstance().connectBluetoothReader(reader, config = connectionConfig, listener = object : ReaderListener {},
            callback = object : ReaderCallback {
            override fun onSuccess(reader: Reader) {
                Logger2.debug("===Stripe=== Connected to reader")
                updateConnectStatus(StripeBluetoothReaderStatus.connected)
                onSuccess(reader)
            }
            override fun onFailure(e: TerminalException) {
                Logger2.debug("===Stripe=== Connect onFailure: ${e.message}")
                e.printStackTrace()
                updateConnectStatus(StripeBluetoothReaderStatus.disconnected)
                onFail(e)
            }
        })
    }

    /**
     * Expects an intent created by `createPaymentIntent2`; the returned handle lets
     * `cancelCollect` abort waiting for a card.
     */
    fun collectPaymentMethod(
        paymentIntent: PaymentIntent,
        onSuccess: (paymentIntent: PaymentIntent) -> Unit,
        onFail: (e: Exception) -> Unit) {
        collectCancelable = Terminal.getInstance().collectPaymentMethod(
            paymentIntent,
            object : PaymentIntentCallback {
                override fun onSuccess(paymentIntent: PaymentIntent) {
                    onSuccess(paymentIntent)
                }

                override fun onFailure(e: TerminalException) {
                    e.printStackTrace()
                    onFail(e)
                }
            }
        )
    }

    /**
     * Confirms the intent that `collectPaymentMethod` returned on success, which completes the
     * collect-then-confirm sequence.
     */
    fun confirmPayment(
        paymentIntent: PaymentIntent,
        onSuccess: (paymentIntent: PaymentIntent) -> Unit,
        onFail: (e: Exception) -> Unit) {
        Terminal.getInstance().confirmPaymentIntent(
            paymentIntent,
            object : PaymentIntentCallback {
                override fun onSuccess(paymentIntent: PaymentIntent) {
                    onSuccess(paymentIntent)
                }

                override fun onFailure(e: TerminalException) {
                    e.printStackTrace()
                    onFail(e)
                }
            }
        )
    }

    /**
     * Each emitting call launches its own coroutine on the IO dispatcher, so the caller never
     * suspends, even though the flow's `emit` can wait for collectors.
     */
    fun updateConnectStatus(status: StripeBluetoothReaderStatus, updateStatusChanged: Boolean = true) {
        this.status = status
        if (updateStatusChanged) {
            CoroutineScope(Job() + Dispatchers.IO).launch {
                statusFlow.emit(status)
            }
        }
    }

}
