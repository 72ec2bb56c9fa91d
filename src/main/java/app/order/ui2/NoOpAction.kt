/*
 * A shared callback that does nothing, for any slot that needs a no-argument function.
 */
package app.order.ui2

internal object NoOpAction : () -> Unit {
    override fun invoke() { }
}
