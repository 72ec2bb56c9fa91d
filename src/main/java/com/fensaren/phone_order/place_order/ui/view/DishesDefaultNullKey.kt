/*
 * Key function that ignores its argument and always returns null.
 */
package com.fensaren.phone_order.place_order.ui.view

internal object DishesDefaultNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
