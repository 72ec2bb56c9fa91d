/*
 * Stand-in endpoints for the message center and the call-waiter records (part P7).
 * seed.json "messages": [{id, user_id, title, content, msg_type, is_read, create_at}];
 * "call_waiter": {"settings": shop id -> {status, request_option_list}, "records": [{record_id,
 * shop_id, table_id, table_num, request_option, status, ...}]}. A handled record gets the
 * handler's id and name and the time, and the shop's devices are told by the push
 * "OrderPin:FenveTix:Handle" (biz_id = record id). A guest's call from a table is callWaiter(): a new
 * unhandled record, pushed as "OrderPin:FenveTix:Notify". Message devices are kept in state
 * "message_devices".
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** A guest at [tableId] calls the waiter: the shop's new unhandled record, pushed to its devices; returns its id. */
fun Backend.callWaiter(shopId: String, tableId: String, tableNum: String, requestOption: String? = null): String {
    val callWaiter = state.getAsJsonObject("call_waiter") ?: JsonObject().also { state.add("call_waiter", it) }
    val records = callWaiter.getAsJsonArray("records") ?: JsonArray().also { callWaiter.add("records", it) }
    val id = "r" + nextId()
    val now = System.currentTimeMillis() / 1000
    records.add(JsonObject().apply {
        addProperty("record_id", id); addProperty("shop_id", shopId); addProperty("table_id", tableId)
        addProperty("table_num", tableNum); addProperty("request_option", requestOption); addProperty("status", "unhandled")
        addProperty("handler_id", ""); addProperty("handler_name", ""); addProperty("handled_time", 0)
        addProperty("create_at", now); addProperty("update_at", now)
    })
    pushCallWaiter(shopId, "OrderPin:FenveTix:Notify", id)
    return id
}

private fun Backend.pushCallWaiter(shopId: String, msgType: String, recordId: String) =
    publish("orderpin:shop_$shopId", JsonObject().apply {
        addProperty("biz_id", recordId)
        addProperty("msg_type", msgType)
        addProperty("custom_data_type", 0)
        addProperty("custom_data", "")
    })

fun registerManage(b: Backend) {
    val messages = b.state.getAsJsonArray("messages") ?: JsonArray().also { b.state.add("messages", it) }
    val devices = b.state.getAsJsonObject("message_devices") ?: JsonObject().also { b.state.add("message_devices", it) }
    val callWaiter = b.state.getAsJsonObject("call_waiter") ?: JsonObject().also { b.state.add("call_waiter", it) }
    val records = callWaiter.getAsJsonArray("records") ?: JsonArray().also { callWaiter.add("records", it) }

    b.route("message_center/v1/user_message/query") { call ->
        val account = b.authorizedAccount(call)
        val page = (call.long("page_index") ?: 1L).coerceAtLeast(1L).toInt()
        val size = (call.long("page_size") ?: 20L).coerceAtLeast(1L).toInt()
        val mine = messages.map { it.asJsonObject }.filter { it.get("user_id")?.asString == account.get("user_id").asString }
            .sortedByDescending { it.get("create_at")?.asLong ?: 0L }
        JsonObject().apply {
            add("items", JsonArray().apply { mine.drop((page - 1) * size).take(size).forEach { add(it.deepCopy()) } })
            addProperty("total", mine.size)
        }
    }

    b.route("message_center/v1/read") { call ->
        val account = b.authorizedAccount(call)
        val ids = (call.body.getAsJsonArray("message_ids") ?: call.body.getAsJsonArray("ids"))?.map { it.asString }?.toSet()
            ?: call.str("message_id")?.let { setOf(it) }
        messages.map { it.asJsonObject }
            .filter { it.get("user_id")?.asString == account.get("user_id").asString && (ids == null || it.get("id").asString in ids) }
            .forEach { it.addProperty("is_read", true) }
        null
    }

    b.route("message_center/v1/refresh_user_device") { call ->
        val userId = call.str("user_id") ?: throw Backend.Fail(1, "user_id is required")
        devices.add(userId, JsonObject().apply {
            addProperty("device_token", call.str("device_token") ?: "")
            addProperty("country", call.str("country") ?: "")
        })
        null
    }

    b.route("o2oms/merchant/v2/call_waiter_setting/{shop_id}") { call ->
        b.authorizedAccount(call)
        val shopId = call.pathParams["shop_id"] ?: ""
        val setting = callWaiter.getAsJsonObject("settings")?.getAsJsonObject(shopId) ?: throw Backend.Fail(1, "no call-waiter setting for shop $shopId")
        setting.deepCopy().apply { addProperty("shop_id", shopId) }
    }

    fun record(id: String) = records.map { it.asJsonObject }.firstOrNull { it.get("record_id").asString == id }

    b.route("o2oms/dishes_table/v2/call_waiter_record/query/{record_id}") { call ->
        val account = b.authorizedAccount(call)
        val r = record(call.pathParams["record_id"] ?: "")?.takeIf { it.get("shop_id").asString == account.get("shop_id").asString }
            ?: throw Backend.Fail(1, "record not found")
        r.deepCopy().apply {
            // The table's first call is the earliest record of that table.
            val first = records.map { it.asJsonObject }.filter { it.get("table_id").asString == r.get("table_id").asString }
                .minByOrNull { it.get("create_at")?.asLong ?: 0L }
            addProperty("is_first_call", first === r)
        }
    }

    b.route("o2oms/dishes_table/v2/call_waiter_record/list/query") { call ->
        val account = b.authorizedAccount(call)
        val shopId = call.str("shop_id") ?: account.get("shop_id").asString
        val status = call.str("status")
        val page = (call.long("page_num") ?: 1L).coerceAtLeast(1L).toInt()
        val size = (call.long("page_size") ?: 50L).coerceAtLeast(1L).toInt()
        val matching = records.map { it.asJsonObject }
            .filter { it.get("shop_id").asString == shopId && (status == null || it.get("status").asString == status) }
            .sortedByDescending { it.get("create_at")?.asLong ?: 0L }
        JsonObject().apply {
            add("items", JsonArray().apply { matching.drop((page - 1) * size).take(size).forEach { add(it.deepCopy()) } })
            addProperty("total", matching.size)
        }
    }

    fun handle(account: JsonObject, r: JsonObject, status: String) {
        val now = System.currentTimeMillis() / 1000
        r.addProperty("status", status)
        r.addProperty("update_at", now)
        if (status == "handled") {
            r.addProperty("handler_id", account.get("user_id").asString)
            r.addProperty("handler_name", account.get("nickname")?.asString ?: account.get("username").asString)
            r.addProperty("handled_time", now)
            b.pushCallWaiter(r.get("shop_id").asString, "OrderPin:FenveTix:Handle", r.get("record_id").asString)
        }
    }

    b.route("o2oms/dishes_table/v2/call_waiter_record/update") { call ->
        val account = b.authorizedAccount(call)
        val r = record(call.str("record_id") ?: "")?.takeIf { it.get("shop_id").asString == account.get("shop_id").asString }
            ?: throw Backend.Fail(1, "record not found")
        handle(account, r, call.str("status") ?: "handled")
        null
    }

    b.route("o2oms/dishes_table/v2/call_waiter_record/batch_handle") { call ->
        val account = b.authorizedAccount(call)
        val shopId = call.str("shop_id") ?: account.get("shop_id").asString
        val ids = call.body.getAsJsonArray("record_ids")?.map { it.asString }?.toSet()
        records.map { it.asJsonObject }
            .filter { it.get("shop_id").asString == shopId && it.get("status").asString == "unhandled" && (ids == null || it.get("record_id").asString in ids) }
            .forEach { handle(account, it, "handled") }
        null
    }
}
