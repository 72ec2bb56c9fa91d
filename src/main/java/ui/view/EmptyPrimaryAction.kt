package ui.view

/** singleton empty action used as a safe default for callbacks. */
internal object EmptyPrimaryAction : () -> Unit { override fun invoke() {} }
