/*
 * A second no-argument singleton callback whose invoke does nothing.
 */
package app.checkout.page

object NoOpAction2 : ()-> Unit {
    override fun invoke(){}
}
