/*
 * Because this is a fun interface, a lambda can stand in for it; handleError only forwards to
 * onError.
 */
package apirequest

import com.fensaren.project_common.net.ApiException

/**
 * A request that handles its own failures (delivery RequestErrorHandler hands them on).
 */
fun interface ApiRequest {
    fun onError(e: ApiException)
}

fun ApiRequest.handleError(e: ApiException) = onError(e)
