/*
 * Stand-in for the Stripe Terminal SDK's protobuf message
 * com.stripe.proto.api.sdk.QueryCollectInputsResponse (the SDK version the code is written against
 * is not served). Written from the callers in the partial SDK sources: the nested
 * SuccessfullyCompleted result with one Input per form.
 */
package com.stripe.proto.api.sdk

class QueryCollectInputsResponse(val successfully_completed: SuccessfullyCompleted? = null) {
    class SuccessfullyCompleted(val inputs: List<Input> = emptyList()) {
        class Input(
            val type: InputType,
            val skipped: Boolean = false,
            val signature: Value? = null,
            val selection: Value? = null,
            val email: Value? = null,
            val phone: Value? = null,
            val text: Value? = null,
            val numeric: Value? = null,
        ) {
            enum class InputType { INPUT_TYPE_INVALID, SIGNATURE, EMAIL, NUMERIC, PHONE, SELECTION, TEXT }

            /** The value the customer entered in a form. */
            class Value(val value_: String?)
        }
    }
}
