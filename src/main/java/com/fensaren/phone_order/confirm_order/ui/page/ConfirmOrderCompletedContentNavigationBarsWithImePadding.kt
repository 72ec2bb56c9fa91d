/*
 * Builds a padding modifier from the keyboard (IME) insets merged with the navigation-bar insets.
 * It pads start, end and bottom but never top. The insets come from the nearest LocalWindowInsets
 * provider, so padding updates as the keyboard or bars change.
 */
package com.fensaren.phone_order.confirm_order.ui.page

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import com.google.accompanist.insets.toPaddingValues

object ConfirmOrderCompletedContentNavigationBarsWithImePadding{
    @Composable
    operator fun invoke(composedModifier:Modifier): Modifier {
        val imeInsets = LocalWindowInsets.current.ime
        val navigationBarsInsets = LocalWindowInsets.current.navigationBars
        // Combined insets, recomputed only when either insets type changes
        val insets = remember(imeInsets, navigationBarsInsets) {
            derivedWindowInsetsTypeOf(imeInsets, navigationBarsInsets)
        }
        // For each side the derived type takes the larger of the two insets. For example, with an
        // open keyboard its bottom inset exceeds the navigation bar's, so the keyboard sets the
        // bottom padding.
        return composedModifier.padding(
            insets.toPaddingValues(start = true, top = false, end = true, bottom = true)
        )
    }
}
