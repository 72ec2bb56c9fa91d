package app.compose.state

import holderstate.HolderState

/**
 * Has no members besides its companion, so instances hold no state.
 */
class StateHolderStub {
    companion object {
        // Always throws; there is no state to resolve.
        @JvmStatic
        fun resolveState(stub: StateHolderStub): HolderState = throw NullPointerException()
    }
}
