/*
 * Stand-in for the remote config endpoint (part P7): "base/config/all" answers the config of the
 * client app named in the request (seed.json "config", by clientAppId, else its "default").
 * Also the two collectors the app sends to, answered like their services: the remote log store
 * ("logstores/track", keeps the uploaded log groups in state "log_uploads") and the analytics
 * receiver ("sa", keeps the received events in state "analytics_events").
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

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
        events.add(JsonObject().apply {
            addProperty("project", call.query["project"] ?: "")
            add("body", call.body)
        })
        null
    }
}
