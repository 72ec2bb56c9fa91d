/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.stripeterminal.internal.common.transaction (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.jvmcore.logging.terminal.log.Log

internal enum class TransactionState {
    EMPTY, DISCOVER, CONNECT, START_SESSION, READER_INFO, DISCONNECT, CHECK_FOR_UPDATE, INSTALL_UPDATES,
    COLLECT, COLLECT_PAYMENT_PRESENT, PAYMENT_PROCESSING, PAYMENT_COMPLETE, ACCOUNT_SELECTION,
    APPLICATION_SELECTION, LANGUAGE_SELECTION, TIPPING_SELECTION, CHARGE_ATTEMPT_SUMMARY, REMOVE, CANCELLED,
}

/** One state of the reader's transaction flow: reacts to entering it and to new data. */
internal abstract class TransactionStateHandler(val state: TransactionState) {
    protected val LOGGER: Log = Log.getLogger(javaClass)
    internal var machine: TransactionStateMachine? = null

    open fun onEnter(data: ApplicationData?, state: TransactionState) {}

    open fun onApplicationDataUpdate(data: ApplicationData, previous: ApplicationData) {}

    protected fun transitionTo(state: TransactionState, reason: String = "") {
        machine?.transitionTo(state, reason)
    }
}

/** Runs the handlers: the current state's handler gets each data update; transitions enter the next. */
internal class TransactionStateMachine(handlers: List<TransactionStateHandler>) {
    private val handlers = handlers.associateBy { it.state }.onEach { it.value.machine = this }
    var state: TransactionState = TransactionState.EMPTY
        private set
    private var data: ApplicationData = ApplicationData()

    fun update(new: ApplicationData) {
        val previous = data
        data = new
        handlers[state]?.onApplicationDataUpdate(new, previous)
    }

    fun transitionTo(next: TransactionState, reason: String) {
        LOGGER.d("$state -> $next: $reason")
        val from = state
        state = next
        handlers[next]?.onEnter(data, from)
    }

    private companion object {
        val LOGGER = Log.getLogger(TransactionStateMachine::class.java)
    }
}
