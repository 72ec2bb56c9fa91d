/*
 * Stand-in for the app's own backend server, which can't be had here: a small REST + WebSocket
 * server on 127.0.0.1 (OkHttp's MockWebServer) that does the work of the endpoints the app's jobs
 * call, on state kept in memory and seeded from stubs/backend/seed.json. Answers use the app's
 * envelope {code, msg, data}. Each area registers its endpoints in its own *Routes.kt file.
 * The realtime WebSocket (/centrifugo/connection/websocket) speaks the Centrifugo JSON protocol
 * of the app's client (realtime.RealtimeClient): connect with the session token, subscribe to the
 * shop channel, publications pushed by publish()/publishToShop(), sessions ended by disconnect().
 * The app is pointed at it by the system properties "backend.url", "backend.ws.url",
 * "backend.log.url" and "backend.analytics.url", set by start() (see README).
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class Backend(seedFile: File = defaultSeed()) {
    /** One request: path without the leading '/', query parameters, JSON body (empty when none). */
    class Call(val path: String, val query: Map<String, String>, val body: JsonObject, val headers: Map<String, String>) {
        /** Values of the {name} segments of the route's path. */
        var pathParams: Map<String, String> = emptyMap()
        fun str(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
            ?: query[name] ?: pathParams[name]
        fun bool(name: String): Boolean? = str(name)?.toBooleanStrictOrNull()
        fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
        fun long(name: String): Long? = str(name)?.toLongOrNull()
    }

    /** Thrown by a handler to answer with a business error code (HTTP 200, code != 0). */
    class Fail(val code: Int, message: String, val data: Any? = null) : Exception(message)

    /** Thrown by a handler to answer with an HTTP status (for example 401). */
    class HttpFail(val status: Int, message: String) : Exception(message)

    val gson: Gson = GsonBuilder().serializeNulls().create()
    val state: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject
    val requests = CopyOnWriteArrayList<Call>()
    private val routes = mutableMapOf<String, (Call) -> Any?>()
    private val patternRoutes = mutableListOf<Pair<List<String>, (Call) -> Any?>>()
    private val ids = AtomicLong(System.currentTimeMillis() / 1000 * 1000)
    private val sockets = CopyOnWriteArrayList<WebSocket>()
    /** Realtime sessions of the connected WebSockets: who connected and which channels they joined. */
    class Socket(val socket: WebSocket) {
        @Volatile var user: JsonObject? = null
        val channels: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    }
    private val socketSessions = java.util.concurrent.ConcurrentHashMap<WebSocket, Socket>()
    /** Checks a connect token: returns the account it belongs to, or null (set by the user routes). */
    var realtimeAuth: (String) -> JsonObject? = { null }
    /** The channel a connected account is told to subscribe to (set by the user routes). */
    var realtimeChannel: (JsonObject) -> String = { "user:" + (it.get("user_id")?.asString ?: "") }
    val server = MockWebServer()

    fun nextId(): Long = ids.incrementAndGet()

    /** Registers [handler] for [path] (no leading '/'); its result becomes the envelope's data. */
    fun route(path: String, handler: (Call) -> Any?) {
        val p = path.trimStart('/')
        if (p.contains('{')) patternRoutes.add(p.split('/') to handler) else routes[p] = handler
    }

    private fun findRoute(call: Call): ((Call) -> Any?)? {
        routes[call.path]?.let { return it }
        val segments = call.path.split('/')
        for ((pattern, handler) in patternRoutes) {
            if (pattern.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            if (pattern.indices.all { i ->
                    val p = pattern[i]
                    if (p.startsWith("{") && p.endsWith("}")) { params[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
                }) { call.pathParams = params; return handler }
        }
        return null
    }

    /** Sends a message to every connected WebSocket client. */
    fun push(message: Any) { val text = if (message is String) message else gson.toJson(message); sockets.forEach { it.send(text) } }

    val url: String get() = "http://127.0.0.1:${server.port}/"

    fun start(): Backend {
        ROUTE_GROUPS.forEach { it(this) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("backend.url", url)
        System.setProperty("backend.ws.url", url.replace("http://", "ws://") + "centrifugo/connection/websocket")
        System.setProperty("backend.log.url", url + "logstores/track")
        System.setProperty("backend.analytics.url", url + "sa?project=default")
        return this
    }

    fun shutdown() { sockets.forEach { it.close(1000, null) }; server.shutdown() }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath.trimStart('/')
        if (path == "centrifugo/connection/websocket") return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { sockets.add(webSocket); socketSessions[webSocket] = Socket(webSocket) }
            override fun onMessage(webSocket: WebSocket, text: String) { onSocketMessage(webSocket, text) }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, reason) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { sockets.remove(webSocket); socketSessions.remove(webSocket) }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sockets.remove(webSocket); socketSessions.remove(webSocket) }
        })
        val text = request.body.readUtf8()
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { formBody(text) }
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        val call = Call(path, query, body, request.headers.toMap())
        requests.add(call)
        val handler = findRoute(call) ?: return MockResponse().setResponseCode(404).setBody("no endpoint $path")
        return try {
            envelope(0, "success", handler(call))
        } catch (e: Fail) {
            envelope(e.code, e.message, e.data)
        } catch (e: HttpFail) {
            MockResponse().setResponseCode(e.status).setBody(e.message ?: "")
        }
    }

    /** A form body (a=1&b=2) as a JSON object of its decoded fields; empty when it is none. */
    private fun formBody(text: String) = JsonObject().apply {
        if (text.isNotBlank() && !text.trimStart().startsWith("{")) text.split('&').forEach { pair ->
            val (k, v) = (pair.split('=', limit = 2) + "").take(2).map { java.net.URLDecoder.decode(it, "UTF-8") }
            if (k.isNotEmpty()) addProperty(k, v)
        }
    }

    private fun envelope(code: Int, msg: String?, data: Any?): MockResponse {
        val json = JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            add("data", if (data is JsonElement) data else gson.toJsonTree(data))
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(json.toString())
    }

    /**
     * The realtime protocol of the app's client (realtime.RealtimeClient, Centrifugo JSON): commands
     * {"id":n,"connect":{"data":{"token":..},"name":..}} / {"id":n,"subscribe":{"channel":..}} /
     * {"id":n,"unsubscribe":{..}} are answered with the same id; an unknown token or a channel
     * that is not the account's gets an "error" reply. A client's empty ping is answered alike.
     */
    private fun onSocketMessage(socket: WebSocket, text: String) {
        val session = socketSessions[socket] ?: return
        text.split('\n').filter { it.isNotBlank() }.forEach { line ->
            val msg = runCatching { JsonParser.parseString(line).asJsonObject }.getOrNull() ?: return@forEach
            if (msg.size() == 0) return@forEach
            val id = msg.get("id") ?: return@forEach
            val reply = JsonObject().apply { add("id", id) }
            fun error(code: Int, message: String) = reply.add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
            when {
                msg.has("connect") -> {
                    val token = msg.getAsJsonObject("connect").getAsJsonObject("data")?.get("token")?.asString ?: ""
                    val user = realtimeAuth(token)
                    if (user == null) error(109, "token expired") else {
                        session.user = user
                        reply.add("connect", JsonObject().apply {
                            addProperty("client", nextId().toString())
                            add("data", JsonObject().apply { addProperty("channel", realtimeChannel(user)) })
                        })
                    }
                }
                msg.has("subscribe") -> {
                    val channel = msg.getAsJsonObject("subscribe").get("channel")?.asString ?: ""
                    val user = session.user
                    if (user == null) error(101, "unauthorized")
                    else if (channel != realtimeChannel(user)) error(103, "permission denied")
                    else { session.channels.add(channel); reply.add("subscribe", JsonObject()) }
                }
                msg.has("unsubscribe") -> {
                    session.channels.remove(msg.getAsJsonObject("unsubscribe").get("channel")?.asString)
                    reply.add("unsubscribe", JsonObject())
                }
                else -> error(102, "unknown method")
            }
            socket.send(reply.toString())
        }
    }

    /** Publishes [data] on [channel] to every client that joined it; returns how many got it. */
    fun publish(channel: String, data: JsonElement): Int {
        val push = JsonObject().apply {
            add("push", JsonObject().apply {
                addProperty("channel", channel)
                add("pub", JsonObject().apply { add("data", data) })
            })
        }.toString()
        return socketSessions.values.filter { channel in it.channels }.count { it.socket.send(push) }
    }

    /** How many realtime clients have joined [channel]. */
    fun subscribers(channel: String): Int = socketSessions.values.count { channel in it.channels }

    /** Ends the realtime sessions of the accounts [which] selects, with [reason]; codes 3500+ mean "do not reconnect". */
    fun disconnect(reason: String, code: Int = 3501, which: (JsonObject) -> Boolean): Int =
        socketSessions.values.filter { s -> s.user?.let(which) == true }.count { it.socket.close(code, reason) }

    companion object {
        fun defaultSeed(): File = listOf(File("stubs/backend/seed.json"), File("../stubs/backend/seed.json")).first { it.exists() }

        /** Each area's endpoints; an area adds its register function here. */
        val ROUTE_GROUPS: List<(Backend) -> Unit> = listOf(
            ::registerStripe,
            ::registerUser,
            ::registerConfig,
            ::registerMenu,
            ::registerPrint,
            ::registerManage,
            ::registerShop,
            ::registerOrder,
            ::registerCheckout,
            ::registerCrm,
            ::registerTable,
            ::registerCashBox,
        )

        /** One stand-in per JVM for the tests: the app reads its host settings once (NetworkModule is built lazily). */
        val shared: Backend by lazy { Backend().start() }

        /** Runs the stand-in on its own: prints its address and serves until killed. */
        @JvmStatic
        fun main(args: Array<String>) { println("backend: " + Backend().start().url); Thread.currentThread().join() }
    }
}
