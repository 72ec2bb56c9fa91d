/*
 * Turns an ApiRequest into an ApiException callback that passes each exception to the request's
 * handleError extension.
 */
package com.fensaren.data.delivery.common.net

import apirequest.ApiRequest
import apirequest.handleError
import com.fensaren.project_common.net.ApiException

class RequestErrorHandler(private val request: ApiRequest) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        request.handleError(it)
    }

}
