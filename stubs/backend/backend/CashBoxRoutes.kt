/*
 * Stand-in endpoints for the cash box (part P6), on seed.json "cash_box": records (every open and
 * cash operation, with who did it and the amount) and clerks (shop id -> the staff list).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private fun Backend.cashBox(): JsonObject = state.getAsJsonObject("cash_box") ?: JsonObject().also { state.add("cash_box", it) }

private fun Backend.cashRecords(): JsonArray = cashBox().getAsJsonArray("records") ?: JsonArray().also { cashBox().add("records", it) }

fun registerCashBox(b: Backend) {
    b.route("orderpin/merchant_operation/v1/merchant_user/query/{shop_id}") { call ->
        b.authorizedAccount(call)
        JsonObject().apply { add("items", b.cashBox().getAsJsonObject("clerks")?.getAsJsonArray(call.str("shop_id") ?: "") ?: JsonArray()) }
    }
    b.route("orderpin/printer/v1/cloud_printer/open_box") { call ->
        val account = b.authorizedAccount(call)
        b.cashRecords().add(call.body.deepCopy().apply {
            addProperty("record_id", b.nextId().toString()); addProperty("operation", "open_box")
            add("operator_id", account.get("user_id")); addProperty("create_at", System.currentTimeMillis() / 1000)
        })
        null
    }
    b.route("orderpin/merchant_operation/v1/cash_drawer/operate") { call ->
        val account = b.authorizedAccount(call)
        if ((call.long("amount") ?: 0L) < 0L) throw Backend.Fail(1, "amount must not be negative")
        b.cashRecords().add(call.body.deepCopy().apply {
            addProperty("record_id", b.nextId().toString())
            add("operator_id", account.get("user_id")); addProperty("create_at", System.currentTimeMillis() / 1000)
        })
        null
    }
    b.route("orderpin/merchant_operation/v1/cash_drawer/operation_record/query") { call ->
        b.authorizedAccount(call)
        val items = JsonArray()
        b.cashRecords().map { it.asJsonObject }.filter { it.get("shop_id")?.asString == call.str("shop_id") }.forEach { items.add(it) }
        JsonObject().apply { addProperty("total", items.size()); add("items", items) }
    }
}
