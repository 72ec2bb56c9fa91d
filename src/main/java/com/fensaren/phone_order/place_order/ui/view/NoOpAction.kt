/*
 * One shared no-argument action that does nothing when invoked.
 */
package com.fensaren.phone_order.place_order.ui.view

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
