/*
 * No-argument callback whose invoke returns immediately, doing nothing.
 */
package app.checkout.page

// 空项，直接调用返回
object EmptyAction: ()->Unit {
    override fun invoke(){

    }
}
