/*
 * A shared, do-nothing click handler, reachable only through its companion instance.
 */
package ui.view

class EmptyAction private constructor(): () -> Unit {
    override fun invoke() {
        // No operation
    }

    companion object {
        val instance = EmptyAction()
    }
}
