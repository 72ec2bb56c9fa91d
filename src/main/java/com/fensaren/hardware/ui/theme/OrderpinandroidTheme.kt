/*
 * Wraps content in MaterialTheme and overrides none of its colors, typography or shapes.
 */
package com.fensaren.hardware.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** Theme of the hardware demo screen: the Material defaults. */
@Composable
fun OrderpinandroidTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
