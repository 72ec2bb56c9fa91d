package com.fensaren.phone_order.confirm_order.ui.page

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.WindowInsetsKt
import t0.j_2
import t0.s_2

object ConfirmOrderCompletedContentNavigationBarsWithImePadding{
    @Composable
    operator fun invoke(composedModifier:Modifier): Modifier {
        // Both insets are read from the same composition local; changing either one reruns the
        // remember below.
        val imeInsets = WindowInsetsKt.b().current.b()
        val navigationBarsInsets = WindowInsetsKt.b().current.a()
        // Combined insets, recomputed only when either insets type changes
        val insets = remember(imeInsets, navigationBarsInsets) {
            s_2.a(imeInsets, navigationBarsInsets)
        }
        // The four flags pick which sides of the combined insets become padding.
        return composedModifier.padding(
            j_2.a(insets, true, false, true, true)
        )
    }
}
