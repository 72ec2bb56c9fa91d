/*
 * A shared no-argument function that does nothing, for slots needing a callback.
 */
package app.order.view

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
