package ui.view

/** singleton empty action used as a safe default for callbacks. */
internal object EmptyCancelAction : () -> Unit { override fun invoke() {} }
