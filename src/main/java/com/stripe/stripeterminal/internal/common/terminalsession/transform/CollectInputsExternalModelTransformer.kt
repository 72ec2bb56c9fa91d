/*
 * Maps each input of a completed collect-inputs response to the matching external result type,
 * keeping input order and the skipped flag. Each unskipped input must carry at least one typed
 * value. An invalid input type aborts the whole transform with a TerminalException, so no partial
 * list is returned.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.transform

import com.stripe.proto.api.sdk.QueryCollectInputsResponse
import com.stripe.stripeterminal.external.models.CollectInputsResult
import com.stripe.stripeterminal.external.models.EmailResult
import com.stripe.stripeterminal.external.models.NumericResult
import com.stripe.stripeterminal.external.models.PhoneResult
import com.stripe.stripeterminal.external.models.SelectionResult
import com.stripe.stripeterminal.external.models.SignatureResult
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TextResult

internal class CollectInputsExternalModelTransformer {

    @Throws(TerminalException::class)
    fun transform(successfullyCompleted: QueryCollectInputsResponse.SuccessfullyCompleted): List<CollectInputsResult> {
        return successfullyCompleted.inputs.map { rawResult ->
            val formResults = if (!rawResult.skipped) {
                // For an unskipped input, every typed value that is present is gathered. The list
                // only feeds the emptiness check below, while the result is built from the field
                // that matches the type.
                listOf(
                    rawResult.signature?.value_,
                    rawResult.selection?.value_,
                    rawResult.email?.value_,
                    rawResult.phone?.value_,
                    rawResult.text?.value_,
                    rawResult.numeric?.value_,
                ).filterNotNull()
            } else {
                emptyList()
            }

            // A skipped input may have no value, but an unskipped one with none throws and names
            // its type. For example, an unskipped TEXT input with every value field null fails
            // here, before the type branch.
            if (!rawResult.skipped && formResults.isEmpty()) {
                throw TerminalException(
                    TerminalException.TerminalErrorCode.COLLECT_INPUTS_APPLICATION_ERROR,
                    "received null form result for unskipped form: ${rawResult.type}",
                )
            }

            // The value is read only from the field matching the declared type, so it may still be
            // null. For example, an unskipped EMAIL input whose only value sits in text passes the
            // check above but yields an EmailResult with a null value.
            when (rawResult.type) {
                QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.SIGNATURE ->
                    SignatureResult(
                        skipped = rawResult.skipped,
                        value = rawResult.signature?.value_,
                    )
                QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.EMAIL ->
                    EmailResult(
                        skipped = rawResult.skipped,
                        value = rawResult.email?.value_,
                    )
                QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.NUMERIC ->
                    NumericResult(
                        skipped = rawResult.skipped,
                        value = rawResult.numeric?.value_,
                    )
                QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.PHONE ->
                    PhoneResult(
                        skipped = rawResult.skipped,
                        value = rawResult.phone?.value_,
                    )
                QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.SELECTION ->
                    SelectionResult(
                        skipped = rawResult.skipped,
                        value = rawResult.selection?.value_,
                    )
                QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.TEXT ->
                    TextResult(
                        skipped = rawResult.skipped,
                        value = rawResult.text?.value_,
                    )
                // An invalid type throws even for a skipped input, because a skipped input passes
                // the check above and reaches this branch.
                QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.INPUT_TYPE_INVALID ->
                    throw TerminalException(
                        TerminalException.TerminalErrorCode.COLLECT_INPUTS_APPLICATION_ERROR,
                        "collect input type is invalid",
                    )
            }
        }
    }
}
