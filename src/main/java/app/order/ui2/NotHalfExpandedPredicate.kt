/*
 * Function object that returns false only for HalfExpanded and true for every other sheet value.
 */
package app.order.ui2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
object NotHalfExpandedPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return value !== ModalBottomSheetValue.HalfExpanded
    }
}
