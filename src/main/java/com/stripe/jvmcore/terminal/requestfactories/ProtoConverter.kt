/*
 * Converts routing priorities between the SDK enum and the proto REST enum. It writes the value to
 * JSON with a shared Moshi instance, then reads that JSON back as the other type. Conversion only
 * works when the target adapter accepts the JSON that the source adapter wrote.
 */
package com.stripe.jvmcore.terminal.requestfactories

import com.squareup.moshi.Moshi
import com.squareup.wire.WireJsonAdapterFactory
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.RoutingPriority
import com.squareup.moshi.adapters.EnumJsonAdapter

internal object ProtoConverter {
    /**
     * Unknown PaymentIntentStatus strings decode to null instead of throwing.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(WireJsonAdapterFactory())
        .add(
            PaymentIntentStatus::class.java,
            EnumJsonAdapter.create(PaymentIntentStatus::class.java)
                .withUnknownFallback(null).nullSafe()
        )
        .build()

    private inline fun <reified Input : Any, reified Output : Any> convert(input: Input): Output {
        val json = moshi.adapter<Input>(input::class.java).toJson(input)
        // The non-null assertion throws if the JSON parses to null.
        return moshi.adapter(Output::class.java).fromJson(json)!!
    }

    fun RoutingPriority.toProtoPriority(): PaymentMethodOptions.RoutingPriority =
        convert(this)

    fun PaymentMethodOptions.RoutingPriority.toSdkPriority(): RoutingPriority =
        convert(this)
}
