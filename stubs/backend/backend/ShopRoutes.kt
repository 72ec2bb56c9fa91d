/*
 * Stand-in endpoints for the shop (part P6), on seed.json "shops": shop id -> {detail,
 * payment_setting, shop_setting, operate_setting, kiosk_setting, delivery_setting, order_setting
 * (the price rules OrderRoutes applies), terminals (third-party payment terminals), pay_devices}.
 * Settings are read from and written to this state; terminals are upserted by platform + terminal
 * id; the experience-mode status follows what was last switched.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The shop's state object, or a business error for an unknown shop. */
fun Backend.shop(shopId: String?): JsonObject {
    val shops = state.getAsJsonObject("shops") ?: JsonObject().also { state.add("shops", it) }
    return shops.getAsJsonObject(shopId ?: "") ?: throw Backend.Fail(1, "unknown shop $shopId")
}

private fun JsonObject.obj(name: String): JsonObject = getAsJsonObject(name) ?: JsonObject().also { add(name, it) }

private fun JsonObject.arr(name: String): JsonArray = getAsJsonArray(name) ?: JsonArray().also { add(name, it) }

fun registerShop(b: Backend) {
    b.route("o2oms/merchant/v3/shop/detail/query") { call -> b.authorizedAccount(call); b.shop(call.str("shop_id")).obj("detail") }
    b.route("o2oms/merchant/v2/shop_setting/{shop_id}") { call -> b.authorizedAccount(call); b.shop(call.str("shop_id")).obj("shop_setting") }
    b.route("orderpin/merchant_operation/v1/payment_setting/{shop_id}") { call -> b.authorizedAccount(call); b.shop(call.str("shop_id")).obj("payment_setting") }
    b.route("orderpin/merchant_operation/v1/operate_setting/{shop_id}") { call -> b.authorizedAccount(call); b.shop(call.str("shop_id")).obj("operate_setting") }
    b.route("orderpin/merchant_operation/v1/kiosk/get_setting/{shop_id}") { call -> b.authorizedAccount(call); b.shop(call.str("shop_id")).obj("kiosk_setting") }
    b.route("o2oms/merchant/v2/delivery_setting/{shop_id}") { call -> b.authorizedAccount(call); b.shop(call.str("shop_id")).obj("delivery_setting") }

    // Switches the shop's features on as sent (each body key that names a feature).
    b.route("orderpin/merchant_operation/v1/operate_setting/init") { call ->
        b.authorizedAccount(call)
        val features = b.shop(call.str("shop_id")).obj("operate_setting").obj("feature_setting")
        call.body.entrySet().filter { it.key != "shop_id" && it.value.isJsonPrimitive }.forEach { features.add(it.key, it.value) }
        null
    }

    // How many dishes the shop's menu holds (seed "menu").
    b.route("orderpin/dishes/b/v1/dishes/count/{shop_id}") { call ->
        b.authorizedAccount(call)
        val dishes = b.state.getAsJsonObject("menu")?.getAsJsonObject(call.str("shop_id") ?: "")?.getAsJsonArray("dishes")
        JsonObject().apply { addProperty("count", dishes?.size() ?: 0) }
    }

    b.route("orderpin/merchant_operation/device_manage/v1/third_party_terminal/list") { call ->
        b.authorizedAccount(call)
        val platform = call.str("platform")
        val terminalId = call.str("terminal_id")
        val posId = call.str("pos_id")
        val items = JsonArray()
        b.shop(call.str("shop_id")).arr("terminals").map { it.asJsonObject }.filter {
            (platform == null || it.get("platform")?.asString == platform) &&
                (terminalId == null || it.get("terminal_id")?.asString == terminalId) &&
                (posId == null || it.get("pos_id")?.asString == posId)
        }.forEach { items.add(it) }
        JsonObject().apply { add("items", items) }
    }

    b.route("orderpin/merchant_operation/device_manage/v1/third_party_terminal/upsert") { call ->
        b.authorizedAccount(call)
        val terminals = b.shop(call.str("shop_id")).arr("terminals")
        val terminalId = call.str("terminal_id") ?: throw Backend.Fail(1, "terminal_id is required")
        val existing = terminals.map { it.asJsonObject }.firstOrNull {
            it.get("terminal_id")?.asString == terminalId && it.get("platform")?.asString == call.str("platform")
        }
        // Only the terminal's own fields are kept; the app's screen state that rides along in the body
        // (objects such as isCheck) is no part of a terminal.
        val fields = call.body.entrySet().filter { it.value.isJsonPrimitive }
        val target = existing ?: JsonObject().also { terminals.add(it) }
        fields.forEach { target.add(it.key, it.value) }
        null
    }

    b.route("orderpin/merchant_operation/device_manage/v1/third_party_terminal/delete") { call ->
        b.authorizedAccount(call)
        val terminals = b.shop(call.str("shop_id")).arr("terminals")
        val match = terminals.map { it.asJsonObject }.firstOrNull {
            it.get("terminal_id")?.asString == call.str("terminal_id") && it.get("platform")?.asString == call.str("platform")
        } ?: throw Backend.Fail(1, "terminal not found")
        terminals.remove(match)
        null
    }

    // The devices that can take a payment of [platform]/[method] at the shop.
    b.route("payment/v1/offline_pay/device/list/{shop_id}") { call ->
        b.authorizedAccount(call)
        val list = JsonArray()
        b.shop(call.str("shop_id")).arr("pay_devices").map { it.asJsonObject }.filter {
            (call.query["platform"].isNullOrEmpty() || it.get("platform")?.asString == call.query["platform"]) &&
                (call.query["method"].isNullOrEmpty() || it.get("method")?.asString == call.query["method"])
        }.forEach { list.add(it) }
        JsonObject().apply { add("device_list", list); addProperty("is_need_cancel", false) }
    }

    // Experience (demo) mode: the status answers what was last switched for the account.
    b.route("experience/v1/user_experience_mode/status") { call ->
        val account = b.authorizedAccount(call)
        val modes = b.state.obj("experience_modes")
        val status = modes.get(account.get("user_id").asString)?.asString ?: "close"
        fun shopList(shopId: String, name: String) = JsonArray().apply {
            add(JsonObject().apply { addProperty("shop_id", shopId); addProperty("shop_name", name) })
        }
        JsonObject().apply {
            addProperty("status", status)
            add("actual_shop_list", shopList(account.get("shop_id").asString, account.get("shop_name")?.asString ?: ""))
            add("experience_shop_list", if (status == "open") shopList("demo-" + account.get("shop_id").asString, "Demo shop") else JsonArray())
            addProperty("actual_company_id", account.get("supplier_id")?.asString ?: "")
            addProperty("actual_shop_source", "pos")
            addProperty("experience_company_id", "")
            addProperty("experience_shop_source", "")
        }
    }
    b.route("experience/v1/user_experience_mode/{action}") { call ->
        val account = b.authorizedAccount(call)
        val action = call.str("action")
        if (action != "open" && action != "close") throw Backend.Fail(1, "unknown action $action")
        b.state.obj("experience_modes").addProperty(account.get("user_id").asString, action)
        null
    }
}
