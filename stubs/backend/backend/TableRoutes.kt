/*
 * Stand-in endpoints for tables (part P6), on seed.json "tables": shop id -> {groups [{group_id,
 * name}], items [{table_id, table_num, group_id, code, status "empty"/"dining", order_id,
 * seat_num, people_num}]}. A POS order created for a table occupies it (OrderRoutes); closing a
 * table empties it; changing an order's table moves the order to an empty table.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private fun Backend.shopTables(shopId: String?): JsonObject =
    state.getAsJsonObject("tables")?.getAsJsonObject(shopId ?: "") ?: throw Backend.Fail(1, "unknown shop $shopId")

private fun Backend.tableItems(shopId: String?): List<JsonObject> =
    shopTables(shopId).getAsJsonArray("items").map { it.asJsonObject }

private fun Backend.table(shopId: String?, tableId: String?): JsonObject =
    tableItems(shopId).firstOrNull { it.get("table_id").asString == tableId } ?: throw Backend.Fail(13001, "table not found")

/** Marks [tableId] of [shopId] as dining with [orderId] (no-op for a shop without tables). */
fun Backend.occupyTable(shopId: String, tableId: String, orderId: String) {
    val t = state.getAsJsonObject("tables")?.getAsJsonObject(shopId)?.getAsJsonArray("items")?.map { it.asJsonObject }
        ?.firstOrNull { it.get("table_id").asString == tableId } ?: return
    t.addProperty("status", "dining"); t.addProperty("order_id", orderId)
}

private fun JsonObject.withGroupName(groups: JsonArray) = deepCopy().apply {
    addProperty("group_name", groups.map { it.asJsonObject }.firstOrNull { it.get("group_id").asString == get("group_id").asString }?.get("name")?.asString ?: "")
}

fun registerTable(b: Backend) {
    b.route("o2oms/dishes_table/v3/group/query") { call ->
        b.authorizedAccount(call)
        JsonObject().apply { add("items", b.shopTables(call.str("shop_id")).getAsJsonArray("groups")) }
    }

    b.route("o2oms/dishes_table/v3/code/query") { call ->
        b.authorizedAccount(call)
        // The code names the table in whichever shop it belongs to.
        val tables = b.state.getAsJsonObject("tables")
        val (shopId, t) = tables.keySet().asSequence().mapNotNull { sid ->
            b.tableItems(sid).firstOrNull { it.get("code").asString == call.str("code") }?.let { sid to it }
        }.firstOrNull() ?: throw Backend.Fail(13002, "unknown table code")
        JsonObject().apply { add("table_id", t.get("table_id")); add("table_num", t.get("table_num")); addProperty("shop_id", shopId); add("order_id", t.get("order_id")) }
    }

    b.route("o2oms/dishes_table/v2/simple_info/query_all_empty") { call ->
        b.authorizedAccount(call)
        val groups = b.shopTables(call.str("shop_id")).getAsJsonArray("groups")
        JsonObject().apply {
            add("empty_table_list", JsonArray().apply { b.tableItems(call.str("shop_id")).filter { it.get("status").asString == "empty" }.forEach { add(it.withGroupName(groups)) } })
        }
    }

    b.route("o2oms/dishes_table/v2/simple_info/query") { call ->
        b.authorizedAccount(call)
        val shopId = call.str("shop_id")
        JsonObject().apply {
            add("items", JsonArray().apply {
                b.tableItems(shopId).forEach { t ->
                    add(JsonObject().apply {
                        add("table_id", t.get("table_id")); add("table_num", t.get("table_num")); add("code", t.get("code"))
                        addProperty("shop_id", shopId); addProperty("country", "")
                    })
                }
            })
        }
    }

    // The tables in the store, by group_id / status when given, page_num/page_size paged.
    b.route("orderpin/table/v1/table/in_store") { call ->
        b.authorizedAccount(call)
        val groups = b.shopTables(call.str("shop_id")).getAsJsonArray("groups")
        val all = b.tableItems(call.str("shop_id")).filter {
            (call.str("group_id").isNullOrEmpty() || it.get("group_id").asString == call.str("group_id")) &&
                (call.str("status").isNullOrEmpty() || it.get("status").asString == call.str("status"))
        }
        val size = call.long("page_size")?.toInt()?.takeIf { it > 0 } ?: all.size.coerceAtLeast(1)
        val pageNum = call.long("page_num")?.toInt()?.coerceAtLeast(1) ?: 1
        JsonObject().apply {
            addProperty("total", all.size)
            add("items", JsonArray().apply { all.drop((pageNum - 1) * size).take(size).forEach { add(it.withGroupName(groups)) } })
        }
    }

    b.route("o2oms/dishes_table/v2/table/close") { call ->
        b.authorizedAccount(call)
        val t = b.table(call.str("shop_id"), call.str("table_id"))
        t.addProperty("status", "empty"); t.addProperty("order_id", ""); t.addProperty("people_num", 0)
        null
    }

    b.route("o2oms/dishes_order/v2/table/change") { call ->
        b.authorizedAccount(call)
        val shopId = call.str("shop_id")
        val order = b.orderById(call.str("order_id"))
        val target = b.table(shopId, call.str("table_id") ?: call.str("new_table_id"))
        if (target.get("status").asString != "empty") throw Backend.Fail(13003, "table is not empty")
        b.tableItems(shopId).filter { it.get("order_id").asString == order.get("id").asString }.forEach {
            it.addProperty("status", "empty"); it.addProperty("order_id", "")
        }
        target.addProperty("status", "dining"); target.addProperty("order_id", order.get("id").asString)
        order.add("table_id", target.get("table_id"))
        JsonObject().apply { add("table_id", target.get("table_id")); add("table_num", target.get("table_num")); addProperty("order_id", order.get("id").asString) }
    }

    // Returned dishes are recorded on the order.
    b.route("o2oms/dishes_order/v2/food_back") { call ->
        b.authorizedAccount(call)
        val order = b.orderById(call.str("order_id"))
        val back = order.getAsJsonArray("food_back_records") ?: JsonArray().also { order.add("food_back_records", it) }
        back.add(call.body.deepCopy())
        null
    }

    b.route("orderpin/table/v1/table/status_statistic/{shop_id}") { call ->
        b.authorizedAccount(call)
        JsonObject().apply {
            add("items", JsonArray().apply {
                b.tableItems(call.str("shop_id")).groupingBy { it.get("status").asString }.eachCount().forEach { (status, count) ->
                    add(JsonObject().apply { addProperty("status", status); addProperty("count", count) })
                }
            })
        }
    }
}
