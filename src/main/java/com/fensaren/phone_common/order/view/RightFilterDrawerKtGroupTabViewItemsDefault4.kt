/*
 * Maps an index to the content type of items[index]; an index outside the list throws.
 */
package com.fensaren.phone_common.order.view

public class RightFilterDrawerKtGroupTabViewItemsDefault4(
    public val contentType: (Any?) -> Any?,
    public val items: List<Any?>
) : (Int) -> Any? {

    public override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
