/*
 * Stand-in endpoints for checkout and payment (part P6), on the orders of OrderRoutes
 * ("orders".items) and "orders".checkout_records / ecr_locks / offline_pays:
 * - split_checkout_bill/checkout: pays the order's unpaid total. The amount sent (fare.pay_total)
 *   is checked against it unless ignore_calculate_difference is true: a different amount answers
 *   12025 with data.backend_receive_amount (the server's); a paid order 12036, a cancelled one
 *   12009, an amount <= 0 12011.
 * - ECR lock/unlock: one ECR (terminal) may hold an order's checkout; another one gets 1014. The
 *   lock keeps the terminal's paying_info on the order until unlock.
 * - offline pay: records a terminal or scan payment of the order, "success" unless the amount
 *   is <= 0 (21011, "failed"); its query answers the recorded status.
 * - pre-checkout, checkout records, operate status; the payment status of a pre-checkout is
 *   PAID_FINISH once the order is paid or a Stripe payment intent (StripeRoutes) with
 *   metadata.payment_id = the pre-checkout id succeeded (which pays the order), PAID_FAIL when
 *   that intent was canceled.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private fun Backend.ordersArr(name: String): JsonArray = orders().getAsJsonArray(name) ?: JsonArray().also { orders().add(name, it) }

private fun Backend.ecrLocks(): JsonObject = orders().getAsJsonObject("ecr_locks") ?: JsonObject().also { orders().add("ecr_locks", it) }

private fun JsonObject.long(name: String): Long = get(name)?.takeIf { !it.isJsonNull }?.asLong ?: 0L

/**
 * Records a payment of [amount] on [order] by the signed-in [operator]; closes the order when its unpaid
 * total is covered. The record also carries what the checkout history reads (DaldeVoModel): the order's
 * fare with the amount paid as its total, the operator and the payment, create_at in milliseconds.
 */
private fun Backend.pay(order: JsonObject, amount: Long, channel: String, method: String, operator: JsonObject? = null): JsonObject {
    val fare = order.getAsJsonObject("fare")
    val unpaid = fare.long("unpaid_total") - amount
    fare.addProperty("pay_in_total", fare.long("pay_in_total") + amount)
    fare.addProperty("unpaid_total", maxOf(unpaid, 0L))
    if (unpaid <= 0) order.addProperty("status", "PAID")
    val record = JsonObject().apply {
        addProperty("checkout_record_id", nextId().toString())
        addProperty("order_id", order.get("id").asString)
        addProperty("checkout_bill_id", order.get("split_checkout_bill_id")?.asString ?: "")
        addProperty("pay_total", amount)
        addProperty("payment_channel", channel)
        addProperty("payment_method", method)
        addProperty("status", "success")
        addProperty("id", get("checkout_record_id").asString)
        addProperty("create_at", System.currentTimeMillis())
        add("operator_info", JsonObject().apply {
            addProperty("nickname", operator?.get("nickname")?.asString ?: ""); addProperty("user_id", operator?.get("user_id")?.asString ?: "")
        })
        add("fare", JsonObject().apply {
            addProperty("items_sub_total", fare.long("dishes_total")); addProperty("display_total", amount); addProperty("pay_total", amount)
            listOf("package_fee", "service_fee", "dishes_taxes", "is_sale_price_inclusive_tax", "currency").forEach { add(it, fare.get(it)) }
        })
        add("payment_info_list", JsonArray().apply {
            add(JsonObject().apply { addProperty("amount", amount); addProperty("pay_channel", channel); addProperty("pay_sub_channel", method) })
        })
    }
    ordersArr("checkout_records").add(record)
    return record
}

/** The checks before an order takes a payment: open, and not locked by another ECR. */
private fun Backend.checkPayable(order: JsonObject, ecrId: String?) {
    when (order.get("status").asString) {
        "PAID" -> throw Backend.Fail(12036, "order already paid")
        "UNPAID" -> {}
        else -> throw Backend.Fail(12009, "order status is ${order.get("status").asString}")
    }
    val lock = ecrLocks().get(order.get("id").asString)?.asString
    if (lock != null && lock != ecrId) throw Backend.Fail(1014, "another transaction is in progress")
}

fun registerCheckout(b: Backend) {
    b.route("orderpin/order/b/v3/split_checkout_bill/checkout") { call ->
        b.authorizedAccount(call)
        val order = b.orderById(call.str("order_id"))
        b.checkPayable(order, call.str("ecr_id"))
        val unpaid = order.getAsJsonObject("fare").long("unpaid_total")
        val amount = call.body.getAsJsonObject("fare")?.long("pay_total") ?: 0L
        if (amount <= 0L) throw Backend.Fail(12011, "amount must be above zero")
        if (call.bool("ignore_calculate_difference") != true && amount != unpaid) {
            throw Backend.Fail(12025, "fee difference", JsonObject().apply { addProperty("backend_receive_amount", unpaid) })
        }
        val record = b.pay(order, amount, call.str("payment_channel") ?: "cashier", call.str("payment_method") ?: "", b.authorizedAccount(call))
        b.ecrLocks().remove(order.get("id").asString); order.remove("paying_info")
        JsonObject().apply {
            add("error_dishes_items", JsonArray())
            addProperty("is_order_closed", order.get("status").asString == "PAID")
            addProperty("is_bill_closed", order.get("status").asString == "PAID")
            addProperty("checkout_record_id", record.get("checkout_record_id").asString)
            addProperty("order_paid_status", order.get("status").asString)
            addProperty("backend_receive_amount", amount)
        }
    }

    b.route("orderpin/order/b/v3/checkout/ecr/lock") { call ->
        b.authorizedAccount(call)
        val order = b.orderById(call.str("order_id"))
        val ecrId = call.str("ecr_id") ?: ""
        b.checkPayable(order, ecrId)
        b.ecrLocks().addProperty(order.get("id").asString, ecrId)
        // The locking terminal's payment in progress, read back by the order detail as paying_info.
        order.addProperty("paying_info", call.str("paying_info") ?: "")
        null
    }
    b.route("orderpin/order/b/v3/checkout/ecr/unlock") { call ->
        b.authorizedAccount(call)
        val order = b.orderById(call.str("order_id"))
        b.ecrLocks().remove(order.get("id").asString)
        order.remove("paying_info")
        null
    }

    // Pre-checkout: fixes the amount of the next payment of the order (fare.pay_total as sent,
    // else its unpaid total); more than the unpaid total is an amount error.
    b.route("orderpin/order/b/v1/pre_checkout/checkout") { call ->
        b.authorizedAccount(call)
        val order = b.orderById(call.str("order_id"))
        b.checkPayable(order, null)
        val unpaid = order.getAsJsonObject("fare").long("unpaid_total")
        val amount = call.body.getAsJsonObject("fare")?.long("pay_total")?.takeIf { it > 0 } ?: unpaid
        if (amount > unpaid) throw Backend.Fail(12011, "amount above the unpaid total")
        val id = b.nextId().toString()
        b.ordersArr("pre_checkouts").add(JsonObject().apply {
            addProperty("pre_checkout_record_id", id); addProperty("order_id", order.get("id").asString); addProperty("amount", amount)
        })
        JsonObject().apply {
            add("error_dishes_items", JsonArray()); addProperty("pre_checkout_record_id", id); addProperty("checkout_record_id", "")
            addProperty("amount", amount); addProperty("is_abnormal", false)
        }
    }

    b.route("orderpin/order/b/v3/checkout_record/list/{order_id}") { call ->
        b.authorizedAccount(call)
        val items = JsonArray()
        b.ordersArr("checkout_records").map { it.asJsonObject }.filter { it.get("order_id").asString == call.str("order_id") }.forEach { items.add(it) }
        JsonObject().apply { addProperty("total", items.size()); add("items", items) }
    }

    b.route("orderpin/order/b/v1/order_status_flow/operate_status") { call ->
        b.authorizedAccount(call)
        val order = b.orderById(call.str("order_id"))
        JsonObject().apply { addProperty("order_id", order.get("id").asString); addProperty("status", order.get("status").asString); add("action", call.body.get("action")) }
    }

    // Offline pay: a payment taken by an in-store terminal or a scanned code.
    b.route("payment/v1/offline_pay") { call ->
        b.authorizedAccount(call)
        // The order: the one of the pre-checkout named by payment_id, else payment_data.order_id.
        val orderId = b.ordersArr("pre_checkouts").map { it.asJsonObject }
            .firstOrNull { it.get("pre_checkout_record_id").asString == call.str("payment_id") }?.get("order_id")?.asString
            ?: call.body.getAsJsonObject("payment_data")?.get("order_id")?.asString
        val order = b.orderById(orderId)
        b.checkPayable(order, call.str("ecr_id"))
        val amount = call.long("payment_amount") ?: call.long("amount") ?: 0L
        val paymentId = b.nextId().toString()
        val status = if (amount > 0) "success" else "failed"
        val channel = call.str("payment_channel") ?: ""
        if (status == "success") b.pay(order, amount, channel, call.str("payment_method") ?: "", b.authorizedAccount(call))
        val result = JsonObject().apply {
            addProperty("payment_id", paymentId); addProperty("payment_status", status); addProperty("amount", amount)
            addProperty("payment_channel", channel); addProperty("payment_sub_channel", call.str("payment_method") ?: "")
            addProperty("payment_form", call.str("edc_type") ?: ""); addProperty("external_channel", channel)
            addProperty("payment_time", System.currentTimeMillis() / 1000); addProperty("is_order_closed", order.get("status").asString == "PAID")
            addProperty("order_id", order.get("id").asString); add("error_dishes_items", JsonArray())
            addProperty("pre_checkout_id", call.str("payment_id") ?: "")
            addProperty("is_sync", true)
        }
        b.ordersArr("offline_pays").add(result)
        if (status == "failed") throw Backend.Fail(21011, "payment failed", result)
        result
    }
    b.route("payment/v1/offline_pay/query") { call ->
        b.authorizedAccount(call)
        b.ordersArr("offline_pays").map { it.asJsonObject }.lastOrNull {
            call.str("payment_id").let { id -> it.get("payment_id").asString == id || it.get("pre_checkout_id").asString == id }
        } ?: throw Backend.Fail(1, "payment not found")
    }
    b.route("payment/v1/offline_pay/pay_status/check/{pre_checkout_id}") { call ->
        b.authorizedAccount(call)
        val pre = b.ordersArr("pre_checkouts").map { it.asJsonObject }.firstOrNull { it.get("pre_checkout_record_id").asString == call.str("pre_checkout_id") }
            ?: throw Backend.Fail(1, "pre checkout not found")
        val order = b.orderById(pre.get("order_id").asString)
        // A card payment taken on the Stripe reader (StripeRoutes) for this pre-checkout pays it once.
        val intent = b.state.getAsJsonObject("stripe")?.getAsJsonArray("payment_intents")?.map { it.asJsonObject }
            ?.lastOrNull { it.getAsJsonObject("metadata")?.get("payment_id")?.asString == call.str("pre_checkout_id") }
        if (intent?.get("status")?.asString == "succeeded" && pre.get("paid")?.asBoolean != true && order.get("status").asString == "UNPAID") {
            b.pay(order, intent.get("amount")?.asLong ?: pre.long("amount"), "stripe", "pos", b.authorizedAccount(call))
            pre.addProperty("paid", true)
        }
        JsonObject().apply {
            addProperty("status", when {
                order.get("status").asString == "PAID" || pre.get("paid")?.asBoolean == true -> "PAID_FINISH"
                intent?.get("status")?.asString == "canceled" -> "PAID_FAIL"
                else -> "PAYING"
            })
        }
    }
    b.route("payment/v1/offline_pay/change_device") { call -> b.authorizedAccount(call); null }
}
