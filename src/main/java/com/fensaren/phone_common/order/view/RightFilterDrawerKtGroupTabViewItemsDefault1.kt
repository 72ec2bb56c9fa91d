/*
 * Function object that ignores its argument and always returns null.
 */
package com.fensaren.phone_common.order.view

public object RightFilterDrawerKtGroupTabViewItemsDefault1 : Function1<Any?, Nothing?> {
    public override operator fun invoke(item: Any?): Nothing? = null
}
