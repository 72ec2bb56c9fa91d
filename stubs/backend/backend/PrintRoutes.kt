/*
 * Stand-in endpoint for receipt templates (part P7), on seed.json "print"."templates"
 * (shop id -> template type -> template).
 */
package backend

import com.google.gson.JsonObject

fun registerPrint(b: Backend) {
    val print = b.state.getAsJsonObject("print") ?: JsonObject().also { b.state.add("print", it) }
    fun section(name: String) = print.getAsJsonObject(name) ?: JsonObject().also { print.add(name, it) }

    b.route("orderpin/printer/v2/receipts_template/detail") { call ->
        b.authorizedAccount(call)
        val shopId = call.str("shop_id") ?: throw Backend.Fail(1, "shop_id is required")
        val templates = section("templates").getAsJsonObject(shopId) ?: throw Backend.Fail(1, "no receipt template for shop $shopId")
        val type = call.str("template_type")
        val template = (if (type != null) templates.getAsJsonObject(type) else templates.entrySet().firstOrNull()?.value?.asJsonObject)
            ?: throw Backend.Fail(1, "no receipt template $type")
        template.deepCopy()
    }
}
