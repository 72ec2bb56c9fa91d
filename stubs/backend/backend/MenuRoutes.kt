/*
 * Stand-in endpoints for the menu (part P7), on seed.json "menu": shop id -> {categories
 * [{category_id, name, img}], dishes [dish as the app reads it, with "category_id": [ids],
 * optional "channels" and "sales_quantity"], setting {display_option, is_show_price, sale_status,
 * sort}}. The dish lists are grouped by category from the dishes; a change of the dish display
 * setting is pushed to the shop's devices as "OrderPin:UpdateDishes" (the app reloads its menu).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Publishes an app event ({biz_id, msg_type, custom_data_type, custom_data}) to a shop's devices. */
fun Backend.publishToShop(shopId: String, msgType: String, customDataType: Int = 0, customData: String = ""): Int =
    publish("orderpin:shop_$shopId", JsonObject().apply {
        addProperty("biz_id", nextId().toString())
        addProperty("msg_type", msgType)
        addProperty("custom_data_type", customDataType)
        addProperty("custom_data", customData)
    })

fun registerMenu(b: Backend) {
    val menus = b.state.getAsJsonObject("menu") ?: JsonObject().also { b.state.add("menu", it) }
    fun menu(shopId: String) = menus.getAsJsonObject(shopId) ?: throw Backend.Fail(1, "unknown shop $shopId")

    /** The shop's categories, each with the dishes of that category (and of [channel] when given). */
    fun categorized(shopId: String, channel: String?): JsonArray {
        val menu = menu(shopId)
        val dishes = (menu.getAsJsonArray("dishes") ?: JsonArray()).map { it.asJsonObject }.filter { dish ->
            channel == null || dish.getAsJsonArray("channels")?.any { it.asString == channel } ?: true
        }
        return JsonArray().apply {
            (menu.getAsJsonArray("categories") ?: JsonArray()).map { it.asJsonObject }.forEach { category ->
                val id = category.get("category_id").asString
                val list = JsonArray()
                dishes.filter { d -> d.getAsJsonArray("category_id")?.any { it.asString == id } == true }
                    .forEach { d -> list.add(d.deepCopy().apply { addProperty("shop_id", shopId) }) }
                add(category.deepCopy().apply { addProperty("shop_id", shopId); add("dishes_list", list) })
            }
        }
    }

    b.route("orderpin/dishes/b/v1/dishes/all") { call ->
        b.authorizedAccount(call)
        val shopId = call.str("shop_id") ?: throw Backend.Fail(1, "shop_id is required")
        JsonObject().apply { add("items", categorized(shopId, call.str("channel"))) }
    }

    b.route("orderpin/dishes/b/v1/shop/menu/dishes/all") { call ->
        b.authorizedAccount(call)
        val shopId = call.str("shop_id") ?: throw Backend.Fail(1, "shop_id is required")
        val items = categorized(shopId, null)
        if (call.bool("need_top_sale_dishes") == true) {
            // Best sellers first: the five dishes with the highest sales_quantity.
            val top = JsonArray()
            (menu(shopId).getAsJsonArray("dishes") ?: JsonArray()).map { it.asJsonObject }
                .filter { (it.get("sales_quantity")?.asInt ?: 0) > 0 }
                .sortedByDescending { it.get("sales_quantity").asInt }.take(5)
                .forEach { top.add(it.deepCopy().apply { addProperty("shop_id", shopId) }) }
            if (top.size() > 0) {
                val all = JsonArray()
                all.add(JsonObject().apply {
                    addProperty("shop_id", shopId); addProperty("category_id", "top_sale"); addProperty("name", "Top sellers")
                    add("dishes_list", top)
                })
                all.addAll(items)
                return@route JsonObject().apply { add("items", all); add("next_update_timestamp", null) }
            }
        }
        JsonObject().apply { add("items", items); add("next_update_timestamp", null) }
    }

    b.route("orderpin/merchant_operation/v1/op_dishes_setting/{shop_id}") { call ->
        b.authorizedAccount(call)
        val shopId = call.pathParams["shop_id"] ?: ""
        menu(shopId).getAsJsonObject("setting")?.deepCopy() ?: JsonObject()
    }

    b.route("orderpin/merchant_operation/v1/op_dishes_setting/update") { call ->
        b.authorizedAccount(call)
        val shopId = call.str("shop_id") ?: throw Backend.Fail(1, "shop_id is required")
        val menu = menu(shopId)
        val setting = menu.getAsJsonObject("setting") ?: JsonObject().also { menu.add("setting", it) }
        listOf("display_option", "is_show_price", "sale_status", "sort").forEach { key ->
            call.body.get(key)?.let { setting.add(key, it) }
        }
        b.publishToShop(shopId, "OrderPin:UpdateDishes")
        null
    }
}
