/*
 * Keeps one WebSocket session to the push server and routes its traffic. The socket's onOpen sends
 * the connect command, and its reply marks the client connected, resets the retry count and
 * subscribes every channel not yet subscribed. Each command gets a fresh id and a reply handler in
 * pending, removed on reply, on timeout or when the session closes. Incoming lines go to a reply
 * handler, the ping answer or the pushed channel's subscription. A close clears subscription state
 * and, unless disconnect was called or the code forbids it, schedules a reconnect with a growing
 * delay.
 */
package realtime

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.schedule

/*
 * The app's real-time push client: a WebSocket speaking the Centrifugo JSON protocol.
 * Commands are JSON objects with an "id" and one method ("connect", "subscribe", "unsubscribe");
 * replies carry the same id. Publications arrive as {"push":{"channel":..,"pub":{"data":..}}};
 * an empty object is a ping, answered with an empty object. The server ends a session with a
 * close frame whose reason is the disconnect reason; codes 3500-3999 mean "do not reconnect".
 * Payload data (connect data, connect reply data, publication data) is JSON, handed to the
 * listeners as its UTF-8 bytes.
 */

class ClientOptions {
    var headers: Map<String, String> = emptyMap()
        private set
    /** Connect and reply timeout in milliseconds. */
    var timeout: Int = 5000
        private set

    fun setHeaders(headers: Map<String, String>) { this.headers = headers }
    fun setTimeout(timeout: Int) { this.timeout = timeout }
}

/**
 * Each data array holds the UTF-8 bytes of the JSON value, or null when the server sent none or
 * sent JSON null.
 */
class ConnectEvent(val client: String?, val data: ByteArray?)
class DisconnectEvent(val reason: String?, val reconnect: Boolean)
class ErrorEvent(val exception: Throwable?)
class PublishEvent(val data: ByteArray?)
class SubscribeSuccessEvent
class SubscribeErrorEvent(val code: Int, val message: String?)
class UnsubscribeEvent

/**
 * Every callback has an empty default, so a listener overrides only what it needs; callbacks run
 * on whichever thread triggered them: OkHttp's reader thread, the timer thread, or the caller of
 * disconnect.
 */
open class ClientEventListener {
    open fun onConnect(client: RealtimeClient?, event: ConnectEvent?) {}
    open fun onDisconnect(client: RealtimeClient?, event: DisconnectEvent?) {}
    open fun onError(client: RealtimeClient?, event: ErrorEvent?) {}
}

open class SubscriptionEventListener {
    open fun onPublish(sub: Subscription?, event: PublishEvent?) {}
    open fun onSubscribeSuccess(sub: Subscription?, event: SubscribeSuccessEvent?) {}
    open fun onSubscribeError(sub: Subscription?, event: SubscribeErrorEvent?) {}
    open fun onUnsubscribe(sub: Subscription?, event: UnsubscribeEvent?) {}
}

/**
 * Built by RealtimeClient.newSubscription, which also registers it under its channel name.
 */
class Subscription internal constructor(
    private val client: RealtimeClient,
    val channel: String,
    internal val listener: SubscriptionEventListener
) {
    /**
     * Written from the socket and timer threads and read by callers; true only between a
     * successful subscribe reply and the next unsubscribe, server unsubscribe push or close.
     */
    @Volatile
    var subscribed: Boolean = false
        internal set

    /**
     * With no open socket, command sends nothing and no callback follows.
     */
    fun subscribe() = client.sendSubscribe(this)
    fun unsubscribe() = client.sendUnsubscribe(this)
}

class RealtimeClient(
    private val url: String,
    private val options: ClientOptions,
    private val listener: ClientEventListener
) {
    private var connectData: ByteArray? = null
    private var name: String = ""
    /**
     * Ids start at 1 and only grow, so a message with id 0 or no id never matches a command.
     */
    private val ids = AtomicInteger(0)
    /**
     * An entry leaves on reply, timeout or close, whichever comes first, so each handler runs at
     * most once.
     */
    private val pending = ConcurrentHashMap<Int, (JsonObject) -> Unit>()
    /**
     * Keyed by channel, so a second newSubscription for the same channel replaces the first in the
     * map.
     */
    private val subscriptions = ConcurrentHashMap<String, Subscription>()
    /**
     * One daemon thread runs both command timeouts and reconnect delays, one task at a time.
     */
    private val timer = Timer("realtime", true)
    private val http: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(options.timeout.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()

    @Volatile private var socket: WebSocket? = null
    @Volatile private var connected = false
    @Volatile private var closedByUser = false
    /**
     * Counts closes since the last successful connect reply and sets the reconnect delay.
     */
    private var attempts = 0

    fun setConnectData(data: ByteArray) { connectData = data }
    fun setName(name: String) { this.name = name }

    fun connect() {
        // Cleared so that later closes may reconnect again; the connect command itself goes out
        // from onOpen.
        closedByUser = false
        val request = Request.Builder().url(url).apply { options.headers.forEach { (k, v) -> header(k, v) } }.build()
        socket = http.newWebSocket(request, socketListener)
    }

    fun disconnect() {
        // Set first, so that close callbacks and a waiting reconnect timer see it and do not
        // reconnect.
        closedByUser = true
        socket?.close(1000, "disconnect called")
        // With socket nulled, OkHttp's later onClosed for this socket is ignored, and the close is
        // handled here directly with reconnect false.
        socket = null
        onClosed("disconnect called", false)
    }

    fun newSubscription(channel: String, listener: SubscriptionEventListener): Subscription {
        val sub = Subscription(this, channel, listener)
        subscriptions[channel] = sub
        // Before the connect reply, the subscribe is left to that reply, which subscribes every
        // channel still unsubscribed.
        if (connected) sendSubscribe(sub)
        return sub
    }

    fun removeSubscription(sub: Subscription) {
        // Unsubscribe goes out only for a live subscription, but the entry is removed either way.
        if (sub.subscribed) sendUnsubscribe(sub)
        subscriptions.remove(sub.channel)
    }

    internal fun sendSubscribe(sub: Subscription) {
        command("subscribe", JsonObject().apply { addProperty("channel", sub.channel) }) { reply ->
            val error = reply.getAsJsonObject("error")
            // Any error object counts as failure; the code is 0 when the server gave none.
            if (error != null) {
                sub.listener.onSubscribeError(sub, SubscribeErrorEvent(error.get("code")?.asInt ?: 0, error.get("message")?.asString))
            } else {
                sub.subscribed = true
                sub.listener.onSubscribeSuccess(sub, SubscribeSuccessEvent())
            }
        }
    }

    internal fun sendUnsubscribe(sub: Subscription) {
        // The reply is ignored: the flag and onUnsubscribe change at once, without waiting for the
        // server.
        command("unsubscribe", JsonObject().apply { addProperty("channel", sub.channel) }) {}
        if (sub.subscribed) {
            sub.subscribed = false
            sub.listener.onUnsubscribe(sub, UnsubscribeEvent())
        }
    }

    private fun command(method: String, params: JsonObject, onReply: (JsonObject) -> Unit) {
        val id = ids.incrementAndGet()
        // Registered before sending, so a fast reply handled on the reader thread finds its
        // handler.
        pending[id] = onReply
        val sent = socket?.send(JsonObject().apply { addProperty("id", id); add(method, params) }.toString()) ?: false
        // send returns false when there is no socket, the socket is closing or closed, or its
        // queue is full; no timeout is scheduled then, so neither onReply nor an error follows.
        if (!sent) {
            pending.remove(id)
            return
        }
        // With the default 5000, a subscribe unanswered for 5 s reports a TimeoutException
        // "subscribe timed out" through the client listener; the socket stays open.
        timer.schedule(options.timeout.toLong()) {
            if (pending.remove(id) != null) listener.onError(this@RealtimeClient, ErrorEvent(java.util.concurrent.TimeoutException("$method timed out")))
        }
    }

    private fun sendConnect() {
        val params = JsonObject()
        // Connect data goes in as parsed JSON; bytes that are not valid JSON are sent as a JSON
        // string instead.
        connectData?.let { params.add("data", parseJson(it)) }
        if (name.isNotEmpty()) params.addProperty("name", name)
        command("connect", params) { reply ->
            val error = reply.getAsJsonObject("error")
            if (error != null) {
                listener.onError(this, ErrorEvent(IllegalStateException(error.get("message")?.asString ?: "connect error")))
                // Ends the session with 3500, a code from the range that marks no reconnect.
                socket?.close(3500, error.get("message")?.asString ?: "connect error")
                return@command
            }
            // A reply with neither error nor connect result still counts as connected, with null
            // client and data.
            val result = reply.getAsJsonObject("connect") ?: JsonObject()
            connected = true
            // Reset, so the next outage starts again from the shortest delay.
            attempts = 0
            // JSON null is passed on as null, not as the bytes of the text null.
            val data = result.get("data")?.takeIf { it !is JsonNull }?.toString()?.toByteArray(Charsets.UTF_8)
            // Channels added before the connect reply (or kept from before a reconnect) are
            // subscribed now; those the listener adds below subscribe at once.
            subscriptions.values.filter { !it.subscribed }.forEach { sendSubscribe(it) }
            listener.onConnect(this, ConnectEvent(result.get("client")?.asString, data))
        }
    }

    private fun onMessage(text: String) {
        // A frame may hold several JSON objects, one a line.
        text.split('\n').filter { it.isNotBlank() }.forEach { line ->
            val msg = runCatching { JsonParser.parseString(line).asJsonObject }.getOrNull() ?: return@forEach
            if (msg.size() == 0) { socket?.send("{}"); return@forEach }
            val id = msg.get("id")?.asInt
            // Only positive ids are replies; a reply whose handler already timed out finds nothing
            // in pending and is dropped.
            if (id != null && id > 0) { pending.remove(id)?.invoke(msg); return@forEach }
            val push = msg.getAsJsonObject("push") ?: return@forEach
            // Pushes for channels with no Subscription in the map are dropped.
            val sub = push.get("channel")?.asString?.let { subscriptions[it] } ?: return@forEach
            push.getAsJsonObject("pub")?.let { pub ->
                val data = pub.get("data")?.takeIf { it !is JsonNull }?.let { d ->
                    d.toString().toByteArray(Charsets.UTF_8)
                }
                sub.listener.onPublish(sub, PublishEvent(data))
            }
            // A server unsubscribe clears the flag but keeps the entry in the map, so the next
            // connect reply subscribes the channel again; a push carrying both a publication and
            // an unsubscribe is handled in that order.
            if (push.has("unsubscribe")) {
                sub.subscribed = false
                sub.listener.onUnsubscribe(sub, UnsubscribeEvent())
            }
        }
    }

    private fun onClosed(reason: String, reconnect: Boolean) {
        // Captured before clearing, so an attempt that never got a connect reply raises
        // onDisconnect only when no reconnect follows.
        val wasConnected = connected
        connected = false
        // Subscriptions are marked unsubscribed without onUnsubscribe, so the next connect reply
        // re-subscribes them all.
        subscriptions.values.forEach { it.subscribed = false }
        // Outstanding handlers are dropped; their timers still fire but find nothing and report no
        // error.
        pending.clear()
        if (wasConnected || !reconnect) listener.onDisconnect(this, DisconnectEvent(reason, reconnect))
        if (reconnect && !closedByUser) {
            // The delay doubles from 2 s: attempts 1 to 4 wait 2, 4, 8 and 16 s, and from attempt
            // 5 on 1000 shl 5 = 32 s is capped to 20 s. The flag is checked again when the timer
            // fires, so a disconnect during the wait cancels the retry.
            attempts++
            timer.schedule(minOf(20_000L, 1000L shl minOf(attempts, 5))) { if (!closedByUser) connect() }
        }
    }

    private fun parseJson(bytes: ByteArray): JsonElement {
        val text = String(bytes, Charsets.UTF_8)
        // Invalid JSON falls back to a string primitive of the decoded text, so the bytes of abc
        // become "abc".
        return runCatching { JsonParser.parseString(text) }.getOrElse { com.google.gson.JsonPrimitive(text) }
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) { sendConnect() }
        override fun onMessage(webSocket: WebSocket, text: String) { this@RealtimeClient.onMessage(text) }
        // Answering the server's close frame with the same code completes the close handshake,
        // after which onClosed follows.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, reason) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // Callbacks from a socket that was replaced, or dropped by disconnect, are ignored.
            if (webSocket !== socket) return
            socket = null
            // Reconnects unless the code is 1000 or in 3500-3999: 3000 reconnects, 3501 does not.
            this@RealtimeClient.onClosed(reason, code !in 3500..3999 && code != 1000)
        }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (webSocket !== socket) return
            socket = null
            listener.onError(this@RealtimeClient, ErrorEvent(t))
            // A failure always asks for a reconnect; only closedByUser stops it.
            this@RealtimeClient.onClosed(t.message ?: "connection failed", true)
        }
    }
}
