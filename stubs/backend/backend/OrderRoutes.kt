/*
 * Stand-in endpoints for POS orders (part P6): price calculation, create, read, cancel. Prices
 * come from seed.json "menu" (sku sale_price plus the chosen extras' sale_price, times quantity)
 * and the shop's "order_setting" in "shops" (tax rate and whether sale prices include it, a
 * percentage service fee, a package fee per take-away item). Orders are kept in "orders".items.
 * A dish that is not on the menu answers code 12015, one that is not in stock 30017, each with
 * failed_dishes_items naming the cart lines. The print content of an order is what its receipts print.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

fun Backend.orders(): JsonObject = state.getAsJsonObject("orders") ?: JsonObject().also { state.add("orders", it) }

fun Backend.orderItems(): JsonArray = orders().getAsJsonArray("items") ?: JsonArray().also { orders().add("items", it) }

fun Backend.orderById(orderId: String?): JsonObject =
    orderItems().map { it.asJsonObject }.firstOrNull { it.get("id").asString == orderId } ?: throw Backend.Fail(12001, "order not found")

/** [amount] × [rate] % rounded half-up to a whole minor unit. */
fun percentOf(amount: Long, rate: String?): Long =
    BigDecimal(amount).multiply(BigDecimal(rate?.ifBlank { "0" } ?: "0")).divide(BigDecimal(100), 0, RoundingMode.HALF_UP).toLong()

/** Thrown while pricing a cart: the lines the server refuses, with the code to answer. */
class DishesRefused(val code: Int, val items: JsonArray) : Exception()

/**
 * Prices the cart lines [dishes] (dishes_items as the app sends them) of [orderType] at [shopId];
 * answers the calculation the app reads (OrderCalculateModel fields) plus "lines".
 */
fun Backend.priceCart(shopId: String, orderType: String, dishes: JsonArray): JsonObject {
    val menuDishes = state.getAsJsonObject("menu")?.getAsJsonObject(shopId)?.getAsJsonArray("dishes")?.map { it.asJsonObject } ?: emptyList()
    val setting = shop(shopId).getAsJsonObject("order_setting") ?: JsonObject()
    val invalid = JsonArray()
    val outOfStock = JsonArray()
    val lines = JsonArray()
    var dishesTotal = 0L
    var quantityTotal = 0
    dishes.map { it.asJsonObject }.forEach { line ->
        val spuId = line.get("spu_id")?.asString
        val skuId = line.get("sku_id")?.asString
        val quantity = line.get("quantity")?.asInt ?: 0
        val failed = JsonObject().apply {
            add("item_id", line.get("item_id")); addProperty("sku_id", skuId); addProperty("spu_id", spuId)
        }
        val dish = menuDishes.firstOrNull { it.get("id").asString == spuId }
        val sku = dish?.getAsJsonArray("sku_list")?.map { it.asJsonObject }?.firstOrNull { it.get("id").asString == skuId }
        if (dish == null || sku == null || quantity <= 0) {
            invalid.add(failed.apply { addProperty("reason", "ITEM_NOT_FOUND") }); return@forEach
        }
        if (dish.get("stock_status")?.asString != "in_stock" || sku.get("stock_status")?.asString != "in_stock") {
            outOfStock.add(failed.apply { addProperty("reason", "ITEM_OUT_OF_STOCK") }); return@forEach
        }
        var unit = if (line.get("is_open_price")?.asBoolean == true) line.get("open_price")?.asLong ?: 0L else sku.get("sale_price").asLong
        // Extras: each chosen value of a needs/option container, times its chosen quantity (1 when not given).
        val containers = (dish.getAsJsonArray("extra_option_list") ?: JsonArray()) + (dish.getAsJsonArray("extra_needing_list") ?: JsonArray())
        val chosen = (line.getAsJsonArray("extra_option_list") ?: JsonArray()) + (line.getAsJsonArray("extra_needing_list") ?: JsonArray())
        chosen.map { it.asJsonObject }.forEach { c ->
            val container = containers.map { it.asJsonObject }.firstOrNull { it.get("id").asString == c.get("container_id")?.asString }
            val quantities = c.getAsJsonArray("extra_params_quantity")?.map { it.asJsonObject }
            c.getAsJsonArray("extra_params")?.forEach { idEl ->
                val value = container?.getAsJsonArray("values")?.map { it.asJsonObject }?.firstOrNull { it.get("id").asString == idEl.asString }
                    ?: throw DishesRefused(12015, JsonArray().apply { add(failed.apply { addProperty("reason", "EXTRA_NOT_FOUND") }) })
                val count = quantities?.firstOrNull { it.get("id").asString == idEl.asString }?.get("quantity")?.asInt ?: 1
                unit += value.get("sale_price").asLong * count
            }
        }
        dishesTotal += unit * quantity
        quantityTotal += quantity
        // A dish line as the order detail gives it (detail DishItem / detail_v2 DishesItem).
        lines.add(JsonObject().apply {
            add("id", line.get("item_id")); addProperty("spu_id", spuId); addProperty("sku_id", skuId)
            addProperty("spu_name", dish.get("name").asString); addProperty("sku_name", sku.getAsJsonObject("spec")?.get("name")?.asString ?: "")
            addProperty("quantity", quantity); addProperty("status", "normal"); add("remark", line.get("remark"))
            add("fare", JsonObject().apply {
                addProperty("item_sale_price", unit); addProperty("sale_price", unit); addProperty("sub_total", unit * quantity)
                addProperty("currency", sku.get("currency")?.asString ?: "")
            })
        })
    }
    if (invalid.size() > 0) throw DishesRefused(12015, invalid)
    if (outOfStock.size() > 0) throw DishesRefused(30017, outOfStock)

    val rate = setting.get("tax_rate")?.asString ?: "0"
    val inclusive = setting.get("is_sale_price_inclusive_tax")?.asBoolean == true
    // An inclusive price holds its tax: tax = total × rate / (100 + rate).
    val dishTax = if (inclusive) {
        BigDecimal(dishesTotal).multiply(BigDecimal(rate)).divide(BigDecimal(100).add(BigDecimal(rate)), 0, RoundingMode.HALF_UP).toLong()
    } else percentOf(dishesTotal, rate)
    val exclTax = if (inclusive) dishesTotal - dishTax else dishesTotal
    val sf = setting.getAsJsonObject("service_fee")
    val serviceFee = when (sf?.get("taken_type")?.asString) {
        null -> 0L
        "fixed_amount" -> sf.get("value").asString.toLong()
        else -> percentOf(exclTax, sf.get("value").asString)
    }
    val serviceFeeTax = if (sf?.get("is_taxable")?.asBoolean == true) percentOf(serviceFee, rate) else 0L
    val packageFee = if (orderType == "take-away") (setting.get("package_fee_per_item")?.asLong ?: 0L) * quantityTotal else 0L
    val taxName = setting.get("tax_name")?.asString ?: "Tax"
    fun tax(amount: Long) = JsonObject().apply {
        addProperty("name", taxName); addProperty("rate", rate); addProperty("amount", amount); addProperty("payable_amount", amount)
        addProperty("exempt_amount", 0); addProperty("is_discounted", false)
    }
    return JsonObject().apply {
        addProperty("dishes_total", dishesTotal)
        addProperty("dishes_total_excl_tax", exclTax)
        addProperty("is_sale_price_inclusive_tax", inclusive)
        add("service_fee", if (sf == null) null else JsonObject().apply {
            addProperty("amount", serviceFee); addProperty("rate", sf.get("value").asString)
            add("tax", if (serviceFeeTax > 0) tax(serviceFeeTax) else null)
        })
        add("additional_cost_list", JsonArray())
        addProperty("package_fee", packageFee)
        add("taxes", JsonArray().apply { if (dishTax + serviceFeeTax > 0) add(tax(dishTax + serviceFeeTax)) })
        add("dishes_taxes", JsonArray().apply { if (dishTax > 0) add(tax(dishTax)) })
        addProperty("sub_total", exclTax + dishTax + serviceFee + serviceFeeTax + packageFee)
        add("lines", lines)
    }
}

/** Answers a refused cart as the app reads it: the code, with data.failed_dishes_items. */
private fun refused(e: DishesRefused): Nothing =
    throw Backend.Fail(e.code, "dishes refused", JsonObject().apply { add("failed_dishes_items", e.items) })

/** The order detail the app reads (detail_v2.OrderDetailModel fields). */
fun orderDetail(order: JsonObject) = order.deepCopy().apply { remove("lines") }

fun registerOrder(b: Backend) {
    b.route("orderpin/order/b/v3/calculate") { call ->
        b.authorizedAccount(call)
        val shopId = call.str("shop_id") ?: throw Backend.Fail(1, "shop_id is required")
        try {
            b.priceCart(shopId, call.str("type") ?: "", call.body.getAsJsonArray("dishes_items") ?: JsonArray()).apply { remove("lines") }
        } catch (e: DishesRefused) { refused(e) }
    }

    b.route("orderpin/order/b/v3/pos/create") { call ->
        val account = b.authorizedAccount(call)
        val shopId = call.str("shop_id") ?: throw Backend.Fail(1, "shop_id is required")
        val type = call.str("type") ?: ""
        val priced = try {
            b.priceCart(shopId, type, call.body.getAsJsonArray("dishes_items") ?: JsonArray())
        } catch (e: DishesRefused) { refused(e) }
        val orderId = b.nextId().toString()
        val subOrderId = b.nextId().toString()
        val billId = b.nextId().toString()
        val total = priced.get("sub_total").asLong
        val order = JsonObject().apply {
            addProperty("id", orderId); addProperty("shop_id", shopId); addProperty("type", type); addProperty("status", "UNPAID")
            addProperty("origin", call.str("channel") ?: ""); addProperty("remark", call.str("remark") ?: "")
            addProperty("order_by", account.get("user_id").asString)
            addProperty("split_checkout_bill_id", billId); addProperty("sub_order_id", subOrderId)
            call.str("table_id")?.let { addProperty("table_id", it) }
            // The pick-up number the customer is called by: the one sent, else the shop's next one.
            addProperty("pick_up_code", call.str("custom_pick_up_code")?.takeIf { it.isNotBlank() }
                ?: (b.orderItems().count { it.asJsonObject.get("shop_id").asString == shopId } + 1).toString())
            add("lines", priced.getAsJsonArray("lines"))
            add("sub_order_list", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", subOrderId); addProperty("status", "UNPAID")
                    add("dishes_item_info", JsonObject().apply {
                        addProperty("total", priced.getAsJsonArray("lines").size()); add("items", priced.getAsJsonArray("lines"))
                    })
                })
            })
            add("fare", JsonObject().apply {
                listOf("dishes_total", "package_fee", "is_sale_price_inclusive_tax").forEach { add(it, priced.get(it)) }
                addProperty("dishes_total_pre_tax", priced.get("dishes_total_excl_tax").asLong)
                add("service_fee", priced.get("service_fee")); add("dishes_taxes", priced.get("dishes_taxes"))
                addProperty("order_total", total); addProperty("receivable_total", total)
                addProperty("pay_in_total", 0); addProperty("unpaid_total", total)
                addProperty("currency", b.shop(shopId).getAsJsonObject("payment_setting")?.getAsJsonObject("currency_setting")?.get("currency")?.asString ?: "")
            })
            addProperty("create_at", System.currentTimeMillis() / 1000)
        }
        b.orderItems().add(order)
        call.str("table_id")?.let { b.occupyTable(shopId, it, orderId) }
        JsonObject().apply {
            add("failed_dishes_items", JsonArray()); addProperty("order_id", orderId); addProperty("sub_order_id", subOrderId)
            addProperty("split_checkout_bill_id", billId); addProperty("is_online_order", false)
        }
    }

    b.route("orderpin/order/b/v3/order/pos/detail/{order_id}") { call -> b.authorizedAccount(call); orderDetail(b.orderById(call.str("order_id"))) }
    b.route("orderpin/order/b/v3/order/table_order/detail/{order_id}") { call -> b.authorizedAccount(call); orderDetail(b.orderById(call.str("order_id"))) }

    b.route("orderpin/order/b/v3/order/cancel") { call ->
        b.authorizedAccount(call)
        val order = b.orderById(call.str("order_id"))
        if (order.get("status").asString != "UNPAID") throw Backend.Fail(12009, "order status is ${order.get("status").asString}")
        order.addProperty("status", "CANCELLED")
        order.addProperty("cancel_reason", call.str("reason_message") ?: call.str("reason_enum") ?: "")
        null
    }

    // What a printer prints of an order: its fields by the names the receipt templates use
    // (#{shop_name}, dishes_items ...), amounts as decimal text of the minor units.
    b.route("orderpin/order/b/v3/printer/print_content/query") { call ->
        b.authorizedAccount(call)
        val order = b.orderById(call.str("order_id"))
        val fare = order.getAsJsonObject("fare")
        fun money(name: String) = BigDecimal(fare.get(name)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L).movePointLeft(2).toPlainString()
        JsonObject().apply {
            addProperty("shop_name", b.shop(order.get("shop_id").asString).getAsJsonObject("detail")?.get("name")?.asString ?: "")
            addProperty("order_id", order.get("id").asString); addProperty("order_type", order.get("type").asString)
            addProperty("pick_up_code", order.get("pick_up_code")?.asString ?: ""); addProperty("remark", order.get("remark")?.asString ?: "")
            addProperty("status", order.get("status").asString); addProperty("trigger", call.str("trigger") ?: "")
            add("dishes_items", JsonArray().apply {
                order.getAsJsonArray("lines").map { it.asJsonObject }.forEach { line ->
                    add(JsonObject().apply {
                        add("main", JsonObject().apply {
                            addProperty("spu_id", line.get("spu_id").asString); addProperty("name", line.get("spu_name").asString)
                            add("category_id_list", JsonArray())
                        })
                        addProperty("name", line.get("spu_name").asString); addProperty("sku_name", line.get("sku_name")?.asString ?: "")
                        addProperty("quantity", line.get("quantity").asInt.toString())
                        addProperty("price", BigDecimal(line.getAsJsonObject("fare").get("sub_total").asLong).movePointLeft(2).toPlainString())
                    })
                }
            })
            listOf("dishes_total", "package_fee", "order_total", "receivable_total", "pay_in_total", "unpaid_total").forEach { addProperty(it, money(it)) }
        }
    }
}
