/*
 * Holds fixed rounded-corner shapes for the theme, with radii from 2 dp up to 32 dp plus a pill
 * shape.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ThemeShapes {
    val cornerXxs = RoundedCornerShape(2.dp)   // 极小圆角
    val cornerXs = RoundedCornerShape(4.dp)    // 很小圆角
    val cornerS = RoundedCornerShape(8.dp)     // 小圆角
    val cornerM = RoundedCornerShape(10.dp)    // 中小圆角
    val cornerL = RoundedCornerShape(12.dp)    // 中圆角
    val cornerXl = RoundedCornerShape(20.dp)   // 大圆角
    val cornerXxl = RoundedCornerShape(24.dp)  // 很大圆角
    val cornerXxxl = RoundedCornerShape(32.dp)
    /**
     * The int argument is a percent of the shorter side, so a 40 dp tall button gets 20 dp corners
     * and fully round ends.
     */
    val cornerPill = RoundedCornerShape(50) // 50% 圆角
}
