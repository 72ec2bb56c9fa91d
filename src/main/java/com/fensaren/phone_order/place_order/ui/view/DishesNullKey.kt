/*
 * Returns null for any item, so it never supplies a key.
 */
package com.fensaren.phone_order.place_order.ui.view

internal object DishesNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
