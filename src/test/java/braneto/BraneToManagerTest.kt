/*
 * Exercises BraneToManager, a process-wide object, through reader discovery, connection, a
 * three-step card payment and the application-fee arithmetic. ReaderStandIn plays the reader, and
 * Backend.shared serves the connection token and holds the Stripe API state. Every test starts
 * from setUp, which disconnects any leftover reader, resets ReaderStandIn, fetches a new token and
 * then calls initDelegate, setConnectionToken and initTerminal in that order. The SDK answers on
 * the main looper, so each asynchronous step is followed by awaitMain, which pumps that looper
 * until a captured variable is set. Tests then read the backend's JSON state and the collect
 * requests ReaderStandIn recorded.
 */
package braneto

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.fensaren.data.checkout.model.ApplicationFeeInfoModel
import com.fensaren.data.checkout.model.StripeConnectionTokenModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.standin.ReaderStandIn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Stripe reader jobs through BraneToManager, against the stand-in Stripe Terminal SDK, its
 * reader device stand-in and the backend stand-in (connection token and Stripe API).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BraneToManagerTest {
    companion object {
        /** The one backend stand-in of this class loader, which the app and the other tests use too. */
        @JvmStatic
        @BeforeClass
        fun startBackend() { Backend.shared }
    }

    /**
     * A getter rather than a stored field, so every use reads Backend.shared at that moment.
     */
    private val backend get() = Backend.shared
    /**
     * Replaced in every setUp; its location_id is what connectReader is given.
     */
    private lateinit var token: StripeConnectionTokenModel

    @Before
    fun setUp() {
        // The Terminal and BraneToManager are process-wide: a reader connected by an earlier test
        // is disconnected, and the reader device is switched back on with nothing sent.
        if (BraneToManager.isConnected()) BraneToManager.disconnectReader2(true, { }, { })
        ReaderStandIn.reset()
        // The token is fetched and handed to setConnectionToken before initTerminal runs.
        token = fetchConnectionToken()
        val app = RuntimeEnvironment.getApplication()
        BraneToManager.initDelegate(app)
        BraneToManager.setConnectionToken(token)
        BraneToManager.initTerminal(app)
    }

    /** The backend's connection token endpoint, as the app's PaymentApi calls it. */
    private fun fetchConnectionToken(): StripeConnectionTokenModel {
        // The POST has an empty body and a fixed shop_id of 1.
        val request = Request.Builder().url(backend.url + "payment/v1/stripe_terminal/connection_token?shop_id=1")
            .post(ByteArray(0).toRequestBody()).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // The response is an envelope, and only its data member is mapped onto
        // StripeConnectionTokenModel.
        return Gson().fromJson(Gson().fromJson(body, JsonObject::class.java).get("data"), StripeConnectionTokenModel::class.java)
    }

    /** Runs the main looper until [done] holds (the SDK calls back on it, after network calls). */
    private fun awaitMain(done: () -> Boolean) {
        // Gives up after 5 s and then fails with "timed out"; each round runs the queued
        // main-looper tasks and sleeps 10 ms so background network threads can post their results.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun discoverAndConnect(): Reader {
        // Stays null until the discovery callback delivers a list; an empty list also ends the
        // wait, and then first() throws.
        var found: List<Reader>? = null
        // A discovery started by an earlier test is canceled by this one and fails with CANCELED.
        BraneToManager.discoverReaders2({ found = it }, { })
        awaitMain { found != null }
        var connected: Reader? = null
        // The failure callback rethrows on the main looper, so a failed connection comes out of
        // awaitMain's idling instead of waiting for the timeout.
        BraneToManager.connectReader(found!!.first(), token.location_id!!, { connected = it }, { throw it })
        awaitMain { connected != null }
        return connected!!
    }

    /**
     * Chains create, collect and confirm, each started only from the previous step's success
     * callback; a failure at any step stores a failed Result, so result is set on either path.
     */
    private fun pay(amount: Long): Result<PaymentIntent> {
        var result: Result<PaymentIntent>? = null
        val fail = { e: Exception -> result = Result.failure(e) }
        BraneToManager.createPaymentIntent2(amount, "usd", null, null, null, mapOf("payment_id" to "pre-1"), { created ->
            BraneToManager.collectPaymentMethod(created, { collected ->
                BraneToManager.confirmPayment(collected, { result = Result.success(it) }, fail)
            }, fail)
        }, fail)
        awaitMain { result != null }
        return result!!
    }

    @Test
    fun discoversAndConnectsTheReaderInRange() {
        val reader = discoverAndConnect()

        assertEquals("WPC32SIM0001", reader.serialNumber)
        assertTrue(BraneToManager.isConnected())
    }

    @Test
    fun cardPaymentIsCollectedByTheReaderAndConfirmed() {
        discoverAndConnect()

        val intent = pay(1250).getOrThrow()

        // Finds the intent in the backend's Stripe state by the id the SDK returned; single fails
        // if it is missing or appears twice.
        val stored = backend.state.getAsJsonObject("stripe").getAsJsonArray("payment_intents")
            .map { it.asJsonObject }.single { it.get("id").asString == intent.id }
        assertEquals("succeeded", stored.get("status").asString)
        assertEquals("pre-1", stored.getAsJsonObject("metadata").get("payment_id").asString)
        // setUp reset ReaderStandIn's record, so single also proves the card was collected exactly
        // once for this payment.
        assertEquals(1250L, ReaderStandIn.collectRequests.single().amount)
    }

    @Test
    fun declinedCardFailsTheConfirmation() {
        discoverAndConnect()
        ReaderStandIn.declineNextCard()

        // A success makes exceptionOrNull null and the cast throws, and so does a failure of any
        // other exception type.
        val error = pay(1250).exceptionOrNull() as TerminalException

        assertEquals(TerminalException.TerminalErrorCode.DECLINED_BY_STRIPE_API, error.errorCode)
        assertEquals("Your card was declined.", error.errorMessage)
    }

    @Test
    fun aPercentApplicationFeeIsThatPercentOfTheTotal() {
        // 5 percent of 2000 is 2000 × 5 / 100 = 100.
        assertEquals(100L, BraneToManager.calculateApplicationFee(ApplicationFeeInfoModel("percent", 5), 2000))
    }

    @Test
    fun readerOutOfRangeFailsTheConnection() {
        var error: Exception? = null
        // Connects without discovering first, using a serial that ReaderStandIn does not report in
        // range.
        BraneToManager.connectReader(Reader("CHB00000000"), token.location_id!!, { }, { error = it })
        awaitMain { error != null }

        assertEquals("Reader CHB00000000 is not in range", error!!.message)
        // A failed connection leaves BraneToManager disconnected.
        assertTrue(!BraneToManager.isConnected())
    }
}
