package holderstate

/**
 * The state type that app.compose.state.StateHolderStub names; nothing reads a member of it.
 */
class HolderState
