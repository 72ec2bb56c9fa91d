package http.client

import we.a_2
import te.c
import ue.c as ResponseC

val requestPipeline = a_2<c>()
val responsePipeline = a_2<c>()
val receivePipeline = a_2<ResponseC>()
/**
 * Failures carry the response together with the throwable raised for it.
 */
val failurePipeline = a_2<FailedResponse>()
val sendPipeline = a_2<ResponseC>()
