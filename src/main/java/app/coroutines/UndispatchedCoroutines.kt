/*
 * Runs suspend blocks at once on the caller's thread, without dispatching, and turns their outcome
 * into either a resumption of the completion or a return value for a scope coroutine. The start
 * functions apply the completion's context, run the block until its first suspension, and resume
 * the probed continuation themselves only if the block returned a value. The ScopeCoroutine
 * extensions run a block with the scope as its continuation and turn a thrown exception into
 * CompletedExceptionally. They then pass that state to a finish step, which completes the scope
 * once and either returns a value, returns COROUTINE_SUSPENDED or throws with a recovered stack
 * trace.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.withCoroutineContext

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object UndispatchedCoroutines {

    @JvmStatic
    fun <T> startUndispatched(
            block: suspend () -> T,
            completion: Continuation<T>
    ) {
        // probeCoroutineCreated lets debug probes wrap the completion, so every later resumption
        // goes through the returned cont.
        val cont = probeCoroutineCreated(completion)
        val state: Any?
        try {
            // The completion's context elements are applied only for the synchronous part of the
            // run, up to the first suspension.
            state =
                withCoroutineContext(completion.context, null) {
                    block.startCoroutineUninterceptedOrReturn(cont)
                }
        } catch (e: Throwable) {
            // 启动协程时失败
            cont.resumeWithException(e)
            return
        }
        // If the block suspended, it resumes cont itself later, so resuming it here as well would
        // complete it twice.
        if (state !== COROUTINE_SUSPENDED)
            @Suppress("UNCHECKED_CAST")
            cont.resume(state as T)
    }

    @JvmStatic
    fun <R, T> startUndispatchedWithReceiver(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>
    ) {
        val cont = probeCoroutineCreated(completion)
        val state: Any?
        try {
            state =
                withCoroutineContext(completion.context, null) {
                    block.startCoroutineUninterceptedOrReturn(receiver, cont)
                }
        } catch (e: Throwable) {
            // 启动协程时失败
            cont.resumeWithException(e)
            return
        }
        if (state !== COROUTINE_SUSPENDED)
            @Suppress("UNCHECKED_CAST")
            cont.resume(state as T)
    }

    @JvmStatic
    fun <T, R> ScopeCoroutine<T>.withCoroutineResult(
            receiver: R,
            block: suspend R.() -> T
    ): Any? {
        // A synchronous throw becomes CompletedExceptionally, so it is applied to the scope
        // through makeCompletingOnce like any other final state.
        val state = try {
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        return finishCoroutineResult(state)
    }

    /**
     * makeCompletingOnce applies the state at most once, and an exceptional outcome is rethrown
     * with its stack trace recovered against uCont.
     */
    private fun <T> ScopeCoroutine<T>.finishCoroutineResult(state: Any?): Any? {
        if (state === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // 正常完成
        val result = makeCompletingOnce(state)
        if (result === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED // 等待子协程完成
        if (result is CompletedExceptionally) throw(
            recoverStackTrace(result.cause, uCont)
            )
        // 已经提供结果
        return result.unboxState()
    }

    @JvmStatic
    fun <T, R> ScopeCoroutine<T>.withTimeoutResult(
            receiver: R,
            block: suspend R.() -> T
    ): Any? {
        val state = try {
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        return finishTimeoutResult(state)
    }

    /**
     * Differs from finishCoroutineResult only when the failure is this scope's own
     * TimeoutCancellationException. In that case the block's raw state is used instead, so an
     * exception thrown by the block is rethrown, and a normal value from the block is returned as
     * is even though the scope timed out.
     */
    private fun <T> ScopeCoroutine<T>.finishTimeoutResult(state: Any?): Any? {
        if (state === COROUTINE_SUSPENDED) return state
        // 正常完成
        val result = makeCompletingOnce(state)
        if (result === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED // 等待子协程完成
        if (result is CompletedExceptionally) {
            val cause = result.cause
            // 超时异常
            if (cause is TimeoutCancellationException && cause.coroutine === this) {
                if (state is CompletedExceptionally) throw(
                    recoverStackTrace(state.cause, uCont)
                    )
                return state
            }
            throw(
                recoverStackTrace(result.cause, uCont)
                )
        }
        // 已经提供结果
        return result.unboxState()
    }
}
