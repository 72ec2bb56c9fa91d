/*
 * Starts suspend blocks as cancellable coroutines dispatched through the completion's interceptor,
 * and resumes a Unit continuation the same way. Both start paths build the coroutine
 * unintercepted, wrap it with intercepted(), and then resume it with Result.success(Unit). Any
 * throw during that is routed to resumeWithFailure, which resumes the given continuation
 * exceptionally and then rethrows, so the caller sees the error as well. The file suppresses
 * visibility checks and opts into internal coroutine API in order to reach resumeCancellableWith.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.internal.resumeCancellableWith

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

internal object CoroutineStarter {
    @JvmStatic
    fun <T> startCoroutine(block: suspend () -> T, completion: Continuation<T>) {
        try {
            // The Unit success value only triggers the first step of the body; the block's own
            // result reaches completion later.
            block
                    .createCoroutineUnintercepted(completion)
                    .intercepted()
                    .resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithFailure(completion, e)
        }
    }

    /**
     * The optional onCancellation handler is not used: the served kotlinx.coroutines'
     * resumeCancellableWith takes no cancellation handler.
     */
    @JvmStatic
    fun <R , T> startCoroutineWithReceiver(
            block: suspend R.() -> T,
            receiver:R,
            completion: Continuation<T>,
            onCancellation: ((cause: Throwable) -> Unit)? = null,
    ) {
        try {
            block
                    .createCoroutineUnintercepted(receiver,completion)
                    .intercepted()
                    .resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithFailure(completion, e)
        }
    }

    @JvmStatic
    fun resumeUnit(continuation: Continuation<Unit>,uCont: Continuation<*>){
        try {
            continuation
                .intercepted()
                .resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            // A failure here is reported to uCont, not to continuation, before it is rethrown.
            resumeWithFailure(uCont, e)
        }
    }

    @JvmStatic
    fun resumeWithFailure(continuation: Continuation<*>, exception: Throwable) {
        // 异常既交给 continuation，也继续抛给调用方
        continuation.resumeWithException(exception)
        throw exception
    }
}
