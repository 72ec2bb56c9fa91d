/*
 * Wraps SplitOrderPage in a lambda so it can be passed as screen content.
 */
package app.ui.splitorder

import androidx.compose.runtime.Composable
import dormerix.SplitOrderPage

object SplitOrderComposables {
    val content: @Composable () -> Unit = { SplitOrderPage() }
}
