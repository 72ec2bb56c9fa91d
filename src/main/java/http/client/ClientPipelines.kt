/*
 * Defines Ktor event definitions for request, response, receive, failure and send stages, each
 * typed by its payload.
 */
package http.client

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.events.EventDefinition

val requestPipeline = EventDefinition<HttpRequestBuilder>()
/**
 * Its payload is the request builder, not a response.
 */
val responsePipeline = EventDefinition<HttpRequestBuilder>()
val receivePipeline = EventDefinition<HttpResponse>()
val failurePipeline = EventDefinition<FailedResponse>()
val sendPipeline = EventDefinition<HttpResponse>()
