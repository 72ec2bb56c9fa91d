/*
 * Wraps a filter model as a no-argument callback that passes its value to onSelected.
 */
package app.order.ui

import com.fensaren.phone_common.order.model.FilterModel

class FilterValueCallback(
    val onSelected: (String) -> Unit,
    val model: FilterModel
) : () -> Unit {
    override fun invoke() = onSelected(model.value)
}
