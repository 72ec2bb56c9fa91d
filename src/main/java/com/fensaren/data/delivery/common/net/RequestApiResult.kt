/*
 * Runs the given suspending API call and returns its result unchanged.
 */
package com.fensaren.data.delivery.common.net

suspend fun <T : Any?> requestApiResult(api: suspend () -> T): T {
    val result: T = api.invoke()
    return result
}
