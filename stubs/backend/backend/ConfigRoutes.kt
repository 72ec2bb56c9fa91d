/*
 * Stand-in for the remote config endpoint (part P7): "base/config/all" answers the config of the
 * client app named in the request (seed.json "config", by clientAppId, else its "default").
 * Also the two collectors the app sends to, answered like their services: the remote log store
 * ("logstores/track", keeps the uploaded log groups in state "log_uploads") and the analytics
 * receiver ("sa", keeps each received event in state "analytics_events" as {project, body}).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.zip.GZIPInputStream

fun registerConfig(b: Backend) {
    b.route("base/config/all") { call ->
        val configs = b.state.getAsJsonObject("config") ?: throw Backend.Fail(1, "no config")
        val appId = call.str("clientAppId") ?: ""
        (configs.getAsJsonObject(appId) ?: configs.getAsJsonObject("default") ?: throw Backend.Fail(1, "no config for $appId")).deepCopy()
    }

    val logs = b.state.getAsJsonArray("log_uploads") ?: JsonArray().also { b.state.add("log_uploads", it) }
    b.route("logstores/track") { call ->
        if (!call.body.has("__logs__")) throw Backend.HttpFail(400, "no __logs__")
        logs.add(call.body)
        null
    }

    val events = b.state.getAsJsonArray("analytics_events") ?: JsonArray().also { b.state.add("analytics_events", it) }
    b.route("sa") { call ->
        // The analytics SDK posts a form: data_list = Base64 of the JSON event list, gzipped when gzip=1.
        val list = call.body.get("data_list")?.asString?.let { Base64.getMimeDecoder().decode(it) }?.let { bytes ->
            String(if (call.str("gzip") == "1") GZIPInputStream(bytes.inputStream()).readBytes() else bytes, Charsets.UTF_8)
        }?.let { JsonParser.parseString(it) }
        val received = if (list?.isJsonArray == true) list.asJsonArray.toList() else listOf(list ?: call.body)
        received.forEach { event ->
            events.add(JsonObject().apply {
                addProperty("project", call.query["project"] ?: "")
                add("body", event)
            })
        }
        null
    }
}
