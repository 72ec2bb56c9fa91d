package ui.view

/** singleton empty action used as a safe default for callbacks. */
internal object EmptyConfirmAction : () -> Unit { override fun invoke() {} }
