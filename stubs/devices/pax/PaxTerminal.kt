/*
 * Stand-in for a PAX payment terminal on the shop's LAN (a device that can't be had here): an
 * HTTPS server on 127.0.0.1 with a self-signed certificate made at start, answering POST /JTerminal
 * with the JSON envelope the app sends ({id, method, details} -> {id, result, details}).
 * It answers from what was sent and keeps every request:
 *  - status: Get_Status, Get_TPE_Params, Init, Get_POS_Trans_Details, Is_POS_Trans_Completed;
 *  - sale: Perform_Transaction (card presented on the terminal), Perform_CNP_Transaction (card in
 *    the request), DoCredit (PAX semi-integration, card presented on the terminal);
 *  - void: Cancel_Transaction.
 * A sale is approved for the amount sent, with a new reference number, unless its card or amount
 * was put in [declinedCards] / [declinedAmounts] (or [insufficientFundsAmounts]).
 * Tests save a terminal with ip 127.0.0.1 and port [port].
 */
package pax

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.bouncycastle.x509.X509V1CertificateGenerator
import java.math.BigInteger
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.security.auth.x500.X500Principal

class PaxTerminal(
    val serialNumber: String = "PAX-SN-0001",
    val merchantName: String = "Stand-in Merchant",
    val terminalNumber: String = "0880001"
) {
    /** One request as sent: method and details (JsonNull-free object; empty when none). */
    class Call(val id: String, val method: String, val details: JsonObject)

    /** One transaction the terminal ran. */
    class Trans(
        val posId: String, val tpeId: String, val amount: Long, val tip: Long, val cardNumber: String,
        val rrn: String, val authCode: String, val time: Date, val cnp: Boolean, var cancelled: Boolean = false
    )

    val requests = CopyOnWriteArrayList<Call>()
    val transactions = ConcurrentHashMap<String, Trans>()
    /** Card numbers whose sales are declined. */
    val declinedCards: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Amounts (minor units) whose sales are declined. */
    val declinedAmounts: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    /** Amounts (minor units) declined for insufficient funds. */
    val insufficientFundsAmounts: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    /** The card the customer presents on the terminal for card-present sales. */
    @Volatile var presentedCard: String = "4111111111111111"

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val seq = AtomicLong(100000)
    private val server = MockWebServer()

    val host: String get() = "127.0.0.1"
    val port: Int get() = server.port

    fun start(): PaxTerminal {
        server.useHttps(selfSignedContext().socketFactory, false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method != "POST" || request.path?.substringBefore('?') != "/JTerminal") {
                    return MockResponse().setResponseCode(404)
                }
                val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                val id = body.get("id")?.takeIf { !it.isJsonNull }?.asString ?: ""
                val method = body.get("method")?.takeIf { !it.isJsonNull }?.asString ?: ""
                val details = body.get("details")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                val call = Call(id, method, details)
                requests.add(call)
                val (ok, answer) = answer(call)
                val out = JsonObject().apply {
                    addProperty("id", id)
                    addProperty("result", ok)
                    add("details", answer)
                }
                return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(gson.toJson(out))
            }
        }
        server.start(InetAddress.getByName(host), 0)
        return this
    }

    fun shutdown() = server.shutdown()

    private fun answer(call: Call): Pair<Boolean, com.google.gson.JsonElement?> = when (call.method) {
        "Get_Status" -> true to gson.toJsonTree("READY")
        "Get_TPE_Params" -> true to tpeParams()
        "Init" -> true to JsonObject().apply {
            // Init returns the constructor's serial number and merchant name with a fixed model
            // and app name here, while a real terminal reports its own.
            addProperty("sn", serialNumber); addProperty("name", merchantName); addProperty("model", "A920")
            addProperty("appName", "PAX SI stand-in"); addProperty("appVersion", "1.0.0")
        }
        "Perform_Transaction" -> sale(call.details, presentedCard, cnp = false)
        "Perform_CNP_Transaction" -> sale(call.details, str(call.details, "card_number") ?: "", cnp = true)
        "DoCredit" -> doCredit(call.details)
        "Cancel_Transaction" -> cancel(call.details)
        "Get_POS_Trans_Details" -> transactions[str(call.details, "trans_POS_id")]
            ?.let { true to transDetails(it) } ?: (false to null)
        "Is_POS_Trans_Completed" -> true to JsonObject().apply {
            val list = JsonArray()
            call.details.getAsJsonArray("trans_POS_ids")?.forEach { idEl ->
                val posId = idEl.asString
                val t = transactions[posId]
                list.add(JsonObject().apply {
                    addProperty("is_completed", t != null && !t.cancelled)
                    addProperty("trans_POS_id", posId)
                })
            }
            add("transactions", list)
        }
        // Result code -2 Not_Implemented for any other method.
        else -> false to JsonObject().apply { addProperty("result_code", -2); addProperty("result_msg", "Not_Implemented") }
    }

    private fun sale(d: JsonObject, card: String, cnp: Boolean): Pair<Boolean, JsonObject> {
        val posId = str(d, "trans_POS_id") ?: ""
        val amount = d.get("amount")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        val result = JsonObject()
        result.addProperty("trans_POS_id", posId)
        val declineCode = when {
            card in declinedCards || amount in declinedAmounts -> 4 to "Deal_Not_Approved"
            amount in insufficientFundsAmounts -> 1103 to "Insufficient_Balance"
            amount <= 0 -> 1100 to "Invalid_Amount"
            else -> null
        }
        if (declineCode != null) {
            result.addProperty("result_code", declineCode.first)
            result.addProperty("result_msg", declineCode.second)
            return true to result
        }
        val t = record(posId, amount, 0L, card, cnp)
        result.addProperty("result_code", 0)
        result.addProperty("result_msg", "ABSEMV_OK")
        fillCard(result, t)
        return true to result
    }

    private fun doCredit(d: JsonObject): Pair<Boolean, JsonObject> {
        val amount = d.get("requestTransactionAmount")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        val tip = d.get("requestTipAmount")?.takeIf { !it.isJsonNull }?.asLong ?: 0L
        val ecrRef = str(d, "requestEcrReferenceNumber")?.takeIf { it.isNotEmpty() } ?: str(d, "checkoutRecordId") ?: ""
        val code = when {
            presentedCard in declinedCards || amount in declinedAmounts -> "000100"
            amount in insufficientFundsAmounts -> "000051"
            else -> "000000"
        }
        val result = JsonObject()
        result.addProperty("requestTransactionAmount", amount)
        result.addProperty("requestTipAmount", tip)
        result.addProperty("deviceSn", serialNumber)
        result.addProperty("ecrReferenceNumber", ecrRef)
        result.addProperty("responseCode", code)
        result.addProperty("terminalID", terminalNumber)
        result.addProperty("cardType", brandOf(presentedCard))
        result.addProperty("cardNo", presentedCard.takeLast(4))
        if (code == "000000") {
            val t = record(ecrRef, amount, tip, presentedCard, cnp = false)
            result.addProperty("globalUid", t.tpeId)
            result.addProperty("hostReferenceNumber", t.rrn)
            result.addProperty("authCode", t.authCode)
            result.addProperty("edcType", "CREDIT")
            // Every approved DoCredit sale reports CONTACTLESS entry in this stub, where a real
            // terminal reports how the card was actually read.
            result.addProperty("entryMethod", "CONTACTLESS")
            result.addProperty("transactionTime", SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(t.time))
        } else {
            result.addProperty("globalUid", "")
            result.addProperty("hostReferenceNumber", "")
        }
        return (code == "000000") to result
    }

    private fun cancel(d: JsonObject): Pair<Boolean, JsonObject> {
        val posId = str(d, "trans_POS_id") ?: ""
        val t = transactions[posId]
        val result = JsonObject()
        result.addProperty("trans_POS_id", posId)
        if (t == null || t.cancelled) {
            result.addProperty("result_code", 1026)
            result.addProperty("result_msg", "Cancellation_Deal_Not_Found")
            return true to result
        }
        t.cancelled = true
        result.addProperty("result_code", 0)
        result.addProperty("result_msg", "ABSEMV_OK")
        fillCard(result, t)
        return true to result
    }

    private fun record(posId: String, amount: Long, tip: Long, card: String, cnp: Boolean): Trans {
        val n = seq.incrementAndGet()
        val t = Trans(posId, "TPE$n", amount, tip, card, String.format(Locale.US, "%012d", n),
            String.format(Locale.US, "%06d", n % 1000000), Date(), cnp)
        transactions[posId] = t
        return t
    }

    private fun fillCard(o: JsonObject, t: Trans) {
        o.addProperty("trans_TPE_id", t.tpeId)
        o.addProperty("brand", brandValue(t.cardNumber))
        o.addProperty("acquirer", 11)
        o.addProperty("issuer", 0)
        o.addProperty("card_number", t.cardNumber.takeLast(4))
        o.addProperty("pos_entry_mode", if (t.cnp) 52 else 5)
        o.addProperty("auth_code_manpik", 0)
        o.addProperty("rrn", t.rrn)
        o.addProperty("issuer_auth_num", t.authCode)
        o.addProperty("acquirer_merchantID", terminalNumber)
    }

    private fun transDetails(t: Trans) = JsonObject().apply {
        addProperty("trans_POS_id", t.posId)
        addProperty("amount", t.amount)
        fillCard(this, t)
        // This stub gives the same fixed expiry for every card, while a real terminal reports the
        // expiry of the card it read.
        addProperty("expiry_date_yymm", "2912")
        addProperty("emv_trans_type", 1)
        val c = Calendar.getInstance().apply { time = t.time }
        add("trans_time", JsonArray().apply {
            add(c.get(Calendar.YEAR)); add(c.get(Calendar.MONTH) + 1); add(c.get(Calendar.DAY_OF_MONTH))
            add(c.get(Calendar.HOUR_OF_DAY)); add(c.get(Calendar.MINUTE)); add(c.get(Calendar.SECOND))
        })
        addProperty("is_cancel", t.cancelled)
        add("orig_TPE_id", null)
    }

    private fun tpeParams() = JsonObject().apply {
        addProperty("app_running_time_seconds", 3600)
        addProperty("app_version", "1.0.0")
        addProperty("auto_broadcast_hour", "03:00")
        addProperty("country_code", 376)
        addProperty("currency_code", 376)
        addProperty("device_serial_number", serialNumber)
        addProperty("language", "English")
        addProperty("last_broadcast_date", SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()))
        addProperty("last_broadcast_file_number", 1)
        addProperty("merchant_name", merchantName)
        addProperty("terminal_number", terminalNumber)
        addProperty("terminal_type", 22)
    }

    /** Card brand codes of the terminal's answers: 1 Mastercard, 2 Visa, 4 Amex, 0 private label. */
    private fun brandValue(card: String) = when (card.firstOrNull()) { '4' -> 2; '5' -> 1; '3' -> 4; else -> 0 }

    private fun brandOf(card: String) = when (card.firstOrNull()) { '4' -> "VISA"; '5' -> "MASTERCARD"; '3' -> "AMEX"; else -> "OTHER" }

    private fun str(o: JsonObject, key: String): String? = o.get(key)?.takeIf { !it.isJsonNull }?.asString

    /** A fresh RSA key and a self-signed certificate for 127.0.0.1, made at each start. */
    @Suppress("DEPRECATION")
    private fun selfSignedContext(): SSLContext {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val now = System.currentTimeMillis()
        val cert = X509V1CertificateGenerator().apply {
            setSerialNumber(BigInteger.valueOf(now))
            setIssuerDN(X500Principal("CN=127.0.0.1"))
            setSubjectDN(X500Principal("CN=127.0.0.1"))
            setNotBefore(Date(now - 86_400_000L))
            setNotAfter(Date(now + 86_400_000L))
            setPublicKey(keys.public)
            setSignatureAlgorithm("SHA256withRSA")
        }.generate(keys.private, SecureRandom())
        val password = "pax".toCharArray()
        val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setKeyEntry("terminal", keys.private, password, arrayOf(cert))
        }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, SecureRandom()) }
    }
}
