/*
 * Stand-in endpoints for the Stripe card reader jobs (part P3):
 *  - the app backend's "payment/v1/stripe_terminal/connection_token", which hands out a connection
 *    token secret with the shop's Stripe account settings (seed.json key "stripe");
 *  - a small stand-in of the Stripe API that the stand-in Stripe Terminal SDK
 *    (stubs/sdk/com/stripe/stripeterminal/Terminal.kt) calls under "stripe/": it creates payment
 *    intents and confirms them with the card the reader read, accepting only connection tokens
 *    handed out above. Intents are kept in state "stripe"."payment_intents" (with the app's
 *    metadata, e.g. payment_id), so the backend's payment status can be answered from them.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun registerStripe(b: Backend) {
    val stripe = b.state.getAsJsonObject("stripe") ?: JsonObject().also { b.state.add("stripe", it) }
    val tokens = stripe.getAsJsonArray("tokens") ?: JsonArray().also { stripe.add("tokens", it) }
    val intents = stripe.getAsJsonArray("payment_intents") ?: JsonArray().also { stripe.add("payment_intents", it) }

    b.route("payment/v1/stripe_terminal/connection_token") { call ->
        val shopId = call.str("shop_id") ?: throw Backend.Fail(1, "shop_id is required")
        val account = stripe.getAsJsonObject("account") ?: throw Backend.Fail(1, "Stripe is not set up for this shop")
        val secret = "pst_test_" + b.nextId()
        tokens.add(JsonObject().apply { addProperty("secret", secret); addProperty("shop_id", shopId) })
        account.deepCopy().apply { addProperty("secret", secret) }
    }

    fun authorize(call: Backend.Call) {
        val bearer = call.headers.entries.firstOrNull { it.key.equals("Authorization", true) }?.value?.removePrefix("Bearer ")
        if (tokens.none { it.asJsonObject.get("secret").asString == bearer }) throw Backend.HttpFail(401, "Invalid connection token")
    }

    b.route("stripe/v1/payment_intents") { call ->
        authorize(call)
        val amount = call.long("amount") ?: throw Backend.Fail(1, "amount is required")
        val currency = call.str("currency") ?: throw Backend.Fail(1, "currency is required")
        // Every currency gets the same floor of 50 minor units here, whereas Stripe sets its
        // minimum charge per currency, so an amount near the floor may be accepted or refused
        // differently than by the real API.
        if (amount < 50) throw Backend.Fail(1, "Amount must be at least 0.50 $currency")
        JsonObject().apply {
            addProperty("id", "pi_" + b.nextId())
            addProperty("amount", amount)
            addProperty("currency", currency)
            addProperty("status", "requires_payment_method")
            add("metadata", call.body.getAsJsonObject("metadata") ?: JsonObject())
            for (key in listOf("on_behalf_of", "transfer_data_destination", "application_fee_amount")) add(key, call.body.get(key))
        }.also { intents.add(it) }
    }

    b.route("stripe/v1/payment_intents/confirm") { call ->
        authorize(call)
        val id = call.str("id")
        val intent = intents.map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }
            ?: throw Backend.Fail(1, "No such payment_intent: $id")
        if (intent.get("status").asString != "requires_payment_method") throw Backend.Fail(1, "This PaymentIntent's status is ${intent.get("status").asString}")
        val card = call.body.getAsJsonObject("card_present") ?: throw Backend.Fail(1, "No card was presented")
        val decline = card.get("decline_reason")?.takeIf { !it.isJsonNull }?.asString
        intent.add("card_present", card)
        if (decline != null) {
            intent.addProperty("last_payment_error", decline)
            throw Backend.Fail(402, decline)
        }
        intent.addProperty("status", "succeeded")
        intent
    }
}
