// Stand-in for the Stripe Terminal SDK's protobuf message com.stripe.proto.model.rest.PaymentMethodOptions (not served in the version the code is written against), written from its caller ProtoConverter: only its nested RoutingPriority enum, which has the same (empty) set of values as the SDK's external RoutingPriority stand-in.
package com.stripe.proto.model.rest

import com.squareup.wire.WireEnum

/**
 * RoutingPriority has no values in this stub, though a proto3 enum always defines a zero value.
 */
class PaymentMethodOptions {
    /** Which network route a card-present payment is to take. */
    enum class RoutingPriority(override val value: Int) : WireEnum
}
