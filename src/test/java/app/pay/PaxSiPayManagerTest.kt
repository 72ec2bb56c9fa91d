/*
 * Drives PaxSiPayManager and PaxSiPayManager2 over the network against a PaxTerminal on a local
 * port, and checks both the Results the managers return and the requests the terminal recorded.
 * setUp gives each test a fresh terminal and tearDown shuts it down, so recorded requests,
 * declined cards and amount lists never carry over from one test to the next. PaxSiPayManager must
 * be configured with host, port as a string and a third id before any call. PaxSiPayManager2 takes
 * only host and port, through initTerminalConnection. Failures arrive as Result exceptions, so the
 * tests assert exception types, codes and messages instead of catching throws.
 */
package app.pay

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.blankj.utilcode.util.Utils
import com.fensaren.data.pay.pax_si.exception.AdyPaxParsingException
import com.fensaren.data.pay.pax_si.exception.AdyPaxRequestRuntimeException
import com.fensaren.data.pay.pax_si.exception.AdyPaxResponseException
import com.fensaren.data.pay.pax_si.exception.PaxAuthorizationException
import com.fensaren.data.pay.pax_si.exception.PaxException
import com.fensaren.data.pay.pax_si.exception.PaxInsufficientFundUserDeclineException
import com.fensaren.data.pay.pax_si.exception.PaxReportEcrNotFoundException
import com.fensaren.data.pay.pax_si.model.Brand
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import pax.PaxTerminal

/** PAX card payments through the app's managers against the PAX terminal stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PaxSiPayManagerTest {
    private lateinit var terminal: PaxTerminal

    @Before
    fun setUp() {
        // Registers the Robolectric application with utilcode's Utils before any manager is built.
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        // start() returns the running terminal, whose host and port every manager in these tests
        // is pointed at.
        terminal = PaxTerminal().start()
    }

    @After
    fun tearDown() = terminal.shutdown()

    /**
     * Builds a manager aimed at this test's terminal, so each test talks only to its own instance.
     */
    private fun adyManager() = PaxSiPayManager().apply {
        configure(terminal.host, terminal.port.toString(), "POS-1")
    }

    @Test
    fun cardPaymentIsApprovedAndItsDetailsRead() = runBlocking {
        val manager = adyManager()
        // getOrNull turns a failed status into null, so a connection error fails this assertion
        // instead of throwing.
        assertEquals(true, manager.getStatus().getOrNull())
        assertEquals("PAX-SN-0001", manager.getTpeParams().getOrThrow().deviceSerialNumber)

        val model = PaxEcrPayingModel(requestEcrReferenceNumber = "ECR-1", requestTransactionAmount = 1250)
        val transId = manager.performTransaction(model).getOrThrow()
        assertEquals("ECR-1", transId)

        val details = manager.getTransDetails(transId).getOrThrow()
        assertEquals(1250, details.amount)
        assertEquals(Brand.VISA, details.brand)
        // Index 2 is the sale because getStatus and getTpeParams each recorded one request first.
        // Adding another call before performTransaction would shift this index.
        assertEquals("Perform_Transaction", terminal.requests[2].method)
        // The amount travels as the same whole number as requestTransactionAmount (1250 in, 1250
        // sent), with no unit conversion.
        assertEquals(1250L, terminal.requests[2].details.get("amount").asLong)
    }

    @Test
    fun declinedCardFailsWithTheTerminalResult() = runBlocking {
        // Declining the card the terminal presents makes the next sale fail. The terminal's result
        // code "4" then becomes the exception's code.
        terminal.declinedCards.add(terminal.presentedCard)
        val model = PaxEcrPayingModel(requestEcrReferenceNumber = "ECR-2", requestTransactionAmount = 900)
        val error = adyManager().performTransaction(model).exceptionOrNull()
        assertTrue(error is AdyPaxResponseException)
        assertEquals("4", (error as AdyPaxResponseException).code)
        // A declined sale leaves no recorded transaction on the terminal.
        assertTrue(terminal.transactions.isEmpty())
    }

    @Test
    fun cardDataGoesAsACardNotPresentSaleOnlyWhenComplete() = runBlocking {
        val manager = adyManager()
        // With card number, expiry and cvv all set, the sale goes as Perform_CNP_Transaction
        // carrying the typed card data.
        val typed = PaxEcrPayingModel(requestEcrReferenceNumber = "ECR-6", requestTransactionAmount = 300,
            cardNumber = "5500000000000004", expDate = "2912", cvv = "123")
        assertEquals("ECR-6", manager.performTransaction(typed).getOrThrow())
        val cnp = terminal.requests.last()
        assertEquals("Perform_CNP_Transaction", cnp.method)
        assertEquals("5500000000000004", cnp.details.get("card_number").asString)
        // expDate is passed through unchanged as expiration_date_yymm.
        assertEquals("2912", cnp.details.get("expiration_date_yymm").asString)
        assertEquals(300L, cnp.details.get("amount").asLong)

        // Without a cvv the card data is incomplete, so the manager falls back to a normal
        // Perform_Transaction that sends no card_number.
        val noCvv = PaxEcrPayingModel(requestEcrReferenceNumber = "ECR-7", requestTransactionAmount = 300,
            cardNumber = "5500000000000004", expDate = "2912")
        manager.performTransaction(noCvv).getOrThrow()
        assertEquals("Perform_Transaction", terminal.requests.last().method)
        assertEquals(false, terminal.requests.last().details.has("card_number"))
    }

    @Test
    fun terminalResultCodesAndMissingDetailsAreFailures() = runBlocking {
        val manager = adyManager()
        // Any amount listed in insufficientFundsAmounts is answered with result code 1103, which
        // surfaces as the AdyPaxResponseException code.
        terminal.insufficientFundsAmounts.add(450)
        val noFunds = manager.performTransaction(PaxEcrPayingModel(requestEcrReferenceNumber = "ECR-8", requestTransactionAmount = 450))
        assertEquals("1103", (noFunds.exceptionOrNull() as AdyPaxResponseException).code)
        // A reference the terminal has no details for fails while parsing the reply, not as a
        // terminal response code.
        assertTrue(manager.getTransDetails("ECR-unknown").exceptionOrNull() is AdyPaxParsingException)
    }

    @Test
    fun retryAsksTheTerminalWhetherTheSaleCompleted() = runBlocking {
        val manager = adyManager()
        val model = PaxEcrPayingModel(requestEcrReferenceNumber = "ECR-3", requestTransactionAmount = 500)
        manager.performTransaction(model).getOrThrow()
        // Setting isRetryPay on the same model makes the next call ask Is_POS_Trans_Completed
        // instead of starting a second sale. It returns the reference when that sale completed.
        model.isRetryPay = true
        assertEquals("ECR-3", manager.performTransaction(model).getOrThrow())
        assertEquals("Is_POS_Trans_Completed", terminal.requests.last().method)

        // A retry for a reference the terminal never saw fails with PaxReportEcrNotFoundException.
        val unknown = PaxEcrPayingModel(requestEcrReferenceNumber = "ECR-404", isRetryPay = true)
        assertTrue(manager.performTransaction(unknown).exceptionOrNull() is PaxReportEcrNotFoundException)
    }

    @Test
    fun unreachableTerminalIsARequestError() = runBlocking {
        // Nothing listens at this loopback address and port, so the status call fails as a request
        // error.
        val manager = PaxSiPayManager().apply { configure("127.0.0.1", "1", "POS-1") }
        assertTrue(manager.getStatus().exceptionOrNull() is AdyPaxRequestRuntimeException)
    }

    @Test
    fun semiIntegrationInitAndSale() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val manager = PaxSiPayManager2().apply { initTerminalConnection(terminal.host, terminal.port.toString()) }
        assertEquals("PAX-SN-0001", manager.initRequest(context).getOrThrow().sn)

        val model = PaxEcrPayingModel(requestEcrReferenceNumber = "ECR-5", requestTransactionAmount = 2000, requestTipAmount = 300)
        // The "01" argument is sent verbatim as transType, as the last assertion of this test
        // checks.
        val response = manager.startCreditPayment("01", model).getOrThrow()
        assertEquals(PaxSiPayManager2.APPROVED, response.responseCode)
        // The response echoes the sale and tip amounts back as Long values.
        assertEquals(2000L, response.requestTransactionAmount)
        assertEquals(300L, response.requestTipAmount)
        assertEquals("01", terminal.requests.last().details.get("transType").asString)
    }

    @Test
    fun semiIntegrationDeclinesMapToTheirExceptions() = runBlocking {
        val manager = PaxSiPayManager2().apply { initTerminalConnection(terminal.host, terminal.port.toString()) }
        // The terminal chooses the outcome by amount: 700 is declined, 800 reports insufficient
        // funds, and each maps to its own exception type.
        terminal.declinedAmounts.add(700)
        terminal.insufficientFundsAmounts.add(800)
        val declined = manager.startCreditPayment("01", PaxEcrPayingModel(requestTransactionAmount = 700))
        assertTrue(declined.exceptionOrNull() is PaxAuthorizationException)
        val noFunds = manager.startCreditPayment("01", PaxEcrPayingModel(requestTransactionAmount = 800))
        assertTrue(noFunds.exceptionOrNull() is PaxInsufficientFundUserDeclineException)

        val offline = PaxSiPayManager2().apply { initTerminalConnection("127.0.0.1", "1") }
        val error = offline.startCreditPayment("01", PaxEcrPayingModel(requestTransactionAmount = 100)).exceptionOrNull()
        // A failed connection surfaces as a PaxException whose msg contains "CONNECT ERROR". The
        // msg!! makes a null message fail the test as well.
        assertTrue((error as PaxException).msg!!.contains("CONNECT ERROR"))
        // No terminal saved: no address at all is a connection failure too, not a crash.
        val unset = PaxSiPayManager2().apply { initTerminalConnection(null, null) }
        val noAddress = unset.initRequest(ApplicationProvider.getApplicationContext()).exceptionOrNull()
        assertTrue((noAddress as PaxException).msg!!.contains("CONNECT ERROR"))
    }
}
