/*
 * Models a collect-inputs outcome as either a Success that wraps the completed query response or
 * one of five Failure kinds that each carry a message. Both interfaces are sealed, so a when over
 * them can be exhaustive.
 */
package com.stripe.jvmcore.forms

import com.stripe.proto.api.sdk.QueryCollectInputsResponse

internal sealed interface CollectInputsResultInternal {
    data class Success(
        val collectInputsSuccessfullyCompleted: QueryCollectInputsResponse.SuccessfullyCompleted,
    ) : CollectInputsResultInternal

    /**
     * Every Failure exposes errorMessage, so callers can read it without matching the specific
     * kind.
     */
    sealed interface Failure : CollectInputsResultInternal {
        val errorMessage: String

        data class ApplicationError(
            override val errorMessage: String
        ) : Failure

        data class MerchantCancelled(
            override val errorMessage: String
        ) : Failure

        data class Unsupported(
            override val errorMessage: String
        ) : Failure

        data class Timeout(
            override val errorMessage: String
        ) : Failure

        data class InvalidParameter(
            override val errorMessage: String
        ) : Failure
    }
}
