/*
 * Turns a per-item key function into an index-based one by applying it to items[index].
 */
package com.fensaren.phone_common.order.view

public class RightFilterDrawerKtGroupTabViewItemsDefault2(
    public val key: (Any?) -> Any?,
    public val items: List<Any?>
) : (Int) -> Any? {

    public override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
