/*
 * Pairs an HTTP response with its failure cause, as the failure event's payload.
 */
package http.client

import io.ktor.client.statement.HttpResponse

class FailedResponse(val response: HttpResponse, val cause: Throwable)
