/*
 * No-argument callback singleton whose invoke performs no work at all.
 */
package app.checkout.page

object NoOpAction : ()-> Unit {
    override fun invoke(){}
}
