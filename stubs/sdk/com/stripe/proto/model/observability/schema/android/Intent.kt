/*
 * Stand-in for the Stripe Terminal SDK's protobuf message
 * com.stripe.proto.model.observability.schema.android.Intent (the SDK version the code is written
 * against is not served). Written from the caller (core/logging/AndroidLogModelExtKt.kt): the
 * log model of an Android Intent, its action and component.
 */
package com.stripe.proto.model.observability.schema.android

/**
 * A plain data class in this stub, not a Wire message.
 */
data class Intent(val action: String, val component: String)
