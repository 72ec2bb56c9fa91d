/*
 * Stand-in endpoints for the CRM (part P6), on seed.json "crm": customers (with visits per shop),
 * coupons (templates a shop can send: id, title, discount_type, discount_rule_info,
 * available_shop_ids, using_time_rule with expired_interval days) and user_coupons (issued).
 * Issuing creates one unused user coupon per customer with its own code and end time (epoch
 * milliseconds, as the app formats it); redeeming marks it used. A coupon that is not unused
 * answers 71001, one not valid at the shop 71002 (the codes CRMRepository maps). Lists page by a
 * numeric anchor_id ("1" is the first page).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private fun Backend.crm(): JsonObject = state.getAsJsonObject("crm") ?: JsonObject().also { state.add("crm", it) }

private fun Backend.crmList(name: String): JsonArray = crm().getAsJsonArray(name) ?: JsonArray().also { crm().add(name, it) }

/** One page of [items] from the numeric anchor [anchor] ("1" or blank is the first): {anchor_id (next, "" at the end), items}. */
private fun page(items: List<JsonObject>, anchor: String?, size: Int): JsonObject {
    val start = ((anchor?.toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * size
    val pageItems = items.drop(start).take(size)
    return JsonObject().apply {
        addProperty("anchor_id", if (start + size < items.size) ((start / size) + 2).toString() else "")
        add("items", JsonArray().apply { pageItems.forEach { add(it) } })
    }
}

/** The user coupon as the app reads it (CouponListItemModel / CouponDetailModel), with its coupon_info. */
private fun Backend.userCouponView(uc: JsonObject): JsonObject {
    val coupon = crmList("coupons").map { it.asJsonObject }.first { it.get("id").asString == uc.get("coupon_id").asString }
    return uc.deepCopy().apply {
        add("coupon_info", JsonObject().apply {
            addProperty("coupon_id", coupon.get("id").asString)
            add("title", coupon.get("title")); add("discount_type", coupon.get("discount_type"))
            add("discount_rule", coupon.get("discount_rule_info"))
            add("available_shop_ids", coupon.get("available_shop_ids")); add("available_shop_names", coupon.get("available_shop_names"))
        })
    }
}

fun registerCrm(b: Backend) {
    val pageSize = 20

    b.route("crm/v1/crm_user/detail") { call ->
        b.authorizedAccount(call)
        b.crmList("customers").map { it.asJsonObject }.firstOrNull { it.get("user_id").asString == call.str("user_id") }
            ?.deepCopy()?.apply { remove("visits") } ?: throw Backend.Fail(71004, "customer not found")
    }

    b.route("crm/marketing/v1/user_coupon/visit") { call ->
        b.authorizedAccount(call)
        val customer = b.crmList("customers").map { it.asJsonObject }.firstOrNull { it.get("user_id").asString == call.str("user_id") }
        JsonObject().apply { addProperty("count", customer?.getAsJsonObject("visits")?.get(call.str("shop_id") ?: "")?.asInt ?: 0) }
    }

    b.route("crm/marketing/v1/user_coupon/available/count") { call ->
        b.authorizedAccount(call)
        val now = System.currentTimeMillis()
        val count = b.crmList("user_coupons").map { it.asJsonObject }.count {
            it.get("user_id").asString == call.str("user_id") && it.get("status").asString == "unused" && it.get("end_time").asLong > now &&
                b.userCouponView(it).getAsJsonObject("coupon_info").getAsJsonArray("available_shop_ids").any { s -> s.asString == call.str("shop_id") }
        }
        JsonObject().apply { addProperty("count", count) }
    }

    // The coupons a shop can send.
    b.route("crm/marketing/v1/user_coupon/send/list") { call ->
        b.authorizedAccount(call)
        val shopId = call.str("shop_id")
        val items = b.crmList("coupons").map { it.asJsonObject }.filter { c -> c.getAsJsonArray("available_shop_ids").any { it.asString == shopId } }
        page(items, call.str("anchor_id"), call.long("page_size")?.toInt() ?: pageSize)
    }

    // A customer's coupons, filtered by customer_id / shop_ids / statuses when given.
    b.route("crm/marketing/v1/user_coupon/query") { call ->
        b.authorizedAccount(call)
        val customerId = call.str("customer_id") ?: call.str("user_id")
        val shopIds = call.body.get("shop_ids")?.let { if (it.isJsonArray) it.asJsonArray.map { s -> s.asString } else it.asString.split(',') }
        val statuses = call.body.getAsJsonArray("statuses")?.map { it.asString }
        val items = b.crmList("user_coupons").map { it.asJsonObject }.filter { uc ->
            (customerId == null || uc.get("user_id").asString == customerId) &&
                (statuses == null || uc.get("status").asString in statuses)
        }.map { b.userCouponView(it) }.filter { v ->
            shopIds == null || v.getAsJsonObject("coupon_info").getAsJsonArray("available_shop_ids").any { it.asString in shopIds }
        }
        page(items, call.str("anchor_id"), call.long("page_size")?.toInt() ?: pageSize)
    }

    b.route("crm/marketing/v1/user_coupon/detail") { call ->
        b.authorizedAccount(call)
        val uc = b.crmList("user_coupons").map { it.asJsonObject }.firstOrNull { it.get("code").asString == call.str("code") }
            ?: throw Backend.Fail(71003, "coupon not found")
        b.userCouponView(uc)
    }

    b.route("crm/marketing/coupon/v1/user_coupon/issue") { call ->
        b.authorizedAccount(call)
        val shopId = call.str("shop_id")
        val coupon = b.crmList("coupons").map { it.asJsonObject }.firstOrNull { it.get("id").asString == call.str("coupon_id") }
            ?: throw Backend.Fail(71003, "coupon not found")
        if (coupon.getAsJsonArray("available_shop_ids").none { it.asString == shopId }) throw Backend.Fail(71002, "coupon not valid at this shop")
        val userIds = call.body.getAsJsonArray("crm_user_ids")?.map { it.asString } ?: emptyList()
        if (userIds.isEmpty()) throw Backend.Fail(1, "crm_user_ids is required")
        val days = coupon.getAsJsonObject("using_time_rule")?.get("expired_interval")?.asLong ?: 30L
        val now = System.currentTimeMillis()
        userIds.forEach { userId ->
            val id = b.nextId()
            b.crmList("user_coupons").add(JsonObject().apply {
                addProperty("user_coupon_id", id.toString()); addProperty("code", "C" + id.toString().takeLast(8))
                addProperty("coupon_id", coupon.get("id").asString); addProperty("user_id", userId); addProperty("shop_id", shopId)
                addProperty("status", "unused"); addProperty("end_time", now + days * 86_400_000)
                addProperty("issued_by", call.str("operator_id") ?: "")
            })
        }
        null
    }

    b.route("crm/marketing/coupon/v1/user_coupon/redeem") { call ->
        b.authorizedAccount(call)
        val uc = b.crmList("user_coupons").map { it.asJsonObject }.firstOrNull { it.get("user_coupon_id").asString == call.str("user_coupon_id") }
            ?: throw Backend.Fail(71003, "coupon not found")
        if (uc.get("status").asString != "unused" || uc.get("end_time").asLong <= System.currentTimeMillis()) {
            throw Backend.Fail(71001, "coupon is ${uc.get("status").asString}")
        }
        if (b.userCouponView(uc).getAsJsonObject("coupon_info").getAsJsonArray("available_shop_ids").none { it.asString == call.str("shop_id") }) {
            throw Backend.Fail(71002, "coupon not valid at this shop")
        }
        uc.addProperty("status", "used")
        uc.addProperty("redeemed_by", call.str("operator_id") ?: "")
        uc.addProperty("redeemed_shop_id", call.str("shop_id"))
        null
    }
}
