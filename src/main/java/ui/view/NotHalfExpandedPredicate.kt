/*
 * Default sheet-state predicate that allows every target value except HalfExpanded.
 */
package ui.view

import androidx.compose.material.ModalBottomSheetValue

object NotHalfExpandedPredicate : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean = it != ModalBottomSheetValue.HalfExpanded
}
