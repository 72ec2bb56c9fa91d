/*
 * A shared no-argument function that does nothing, for slots needing an action.
 */
package app.order.view

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
