/*
 * Stand-in for the app's own backend server, which can't be had here: a small REST + WebSocket
 * server on 127.0.0.1 (OkHttp's MockWebServer) that does the work of the endpoints the app's jobs
 * call, on state kept in memory and seeded from stubs/backend/seed.json. Answers use the app's
 * envelope {code, msg, data}. Each area registers its endpoints in its own *Routes.kt file.
 * The app is pointed at it by the system property "backend.url" (see README).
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
        fun str(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: query[name]
        fun long(name: String): Long? = str(name)?.toLongOrNull()
    }

    /** Thrown by a handler to answer with a business error code (HTTP 200, code != 0). */
    class Fail(val code: Int, message: String) : Exception(message)

    /** Thrown by a handler to answer with an HTTP status (for example 401). */
    class HttpFail(val status: Int, message: String) : Exception(message)

    val gson: Gson = GsonBuilder().serializeNulls().create()
    val state: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject
    val requests = CopyOnWriteArrayList<Call>()
    private val routes = mutableMapOf<String, (Call) -> Any?>()
    private val ids = AtomicLong(System.currentTimeMillis() / 1000 * 1000)
    private val sockets = CopyOnWriteArrayList<WebSocket>()
    val server = MockWebServer()

    fun nextId(): Long = ids.incrementAndGet()

    /** Registers [handler] for [path] (no leading '/'); its result becomes the envelope's data. */
    fun route(path: String, handler: (Call) -> Any?) { routes[path.trimStart('/')] = handler }

    /** Sends a message to every connected WebSocket client. */
    fun push(message: Any) { val text = if (message is String) message else gson.toJson(message); sockets.forEach { it.send(text) } }

    val url: String get() = server.url("/").toString()

    fun start(): Backend {
        ROUTE_GROUPS.forEach { it(this) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("backend.url", url)
        System.setProperty("backend.ws.url", url.replace("http://", "ws://") + "centrifugo/connection/websocket")
        return this
    }

    fun shutdown() { sockets.forEach { it.close(1000, null) }; server.shutdown() }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath.trimStart('/')
        if (path == "centrifugo/connection/websocket") return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { sockets.add(webSocket) }
            override fun onMessage(webSocket: WebSocket, text: String) { onSocketMessage(webSocket, text) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { sockets.remove(webSocket) }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sockets.remove(webSocket) }
        })
        val text = request.body.readUtf8()
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { JsonObject() }
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        val call = Call(path, query, body, request.headers.toMap())
        requests.add(call)
        val handler = routes[path] ?: return MockResponse().setResponseCode(404).setBody("no endpoint $path")
        return try {
            envelope(0, "success", handler(call))
        } catch (e: Fail) {
            envelope(e.code, e.message, null)
        } catch (e: HttpFail) {
            MockResponse().setResponseCode(e.status).setBody(e.message ?: "")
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

    /** The Centrifugo-style handshake: the client's connect command is answered with its id. */
    private fun onSocketMessage(socket: WebSocket, text: String) {
        val msg = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        val id = msg.get("id") ?: return
        socket.send(JsonObject().apply { add("id", id); add("connect", JsonObject().apply { addProperty("client", nextId().toString()) }) }.toString())
    }

    companion object {
        fun defaultSeed(): File = listOf(File("stubs/backend/seed.json"), File("../stubs/backend/seed.json")).first { it.exists() }

        /** Each area's endpoints; an area adds its register function here. */
        val ROUTE_GROUPS: List<(Backend) -> Unit> = listOf(
        )

        /** Runs the stand-in on its own: prints its address and serves until killed. */
        @JvmStatic
        fun main(args: Array<String>) { println("backend: " + Backend().start().url); Thread.currentThread().join() }
    }
}
