package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ThemeShapes {
    private val cornerXxs = RoundedCornerShape(2.dp)   // 极小圆角
    private val cornerXs = RoundedCornerShape(4.dp)    // 很小圆角
    private val cornerS = RoundedCornerShape(8.dp)     // 小圆角
    private val cornerM = RoundedCornerShape(10.dp)    // 中小圆角
    private val cornerL = RoundedCornerShape(12.dp)    // 中圆角
    private val cornerXl = RoundedCornerShape(20.dp)   // 大圆角
    private val cornerXxl = RoundedCornerShape(24.dp)  // 很大圆角
    /**
     * At 32 dp this is the largest fixed radius; pick cornerPill when the ends must stay round at
     * any height.
     */
    private val cornerXxxl = RoundedCornerShape(32.dp)
    /**
     * An integer argument is a percentage of the shape size, so 50 makes the short sides fully
     * round whatever the height.
     */
    private val cornerPill = RoundedCornerShape(50) // 50% 圆角

    // 极大圆角
    fun getCornerXxxl() = cornerXxxl

    // 极小圆角
    fun getCornerXxs() = cornerXxs

    // 50% 圆角
    fun getCornerPill() = cornerPill

    // 很小圆角
    fun getCornerXs() = cornerXs

    // 很大圆角
    fun getCornerXxl() = cornerXxl

    // 中小圆角
    fun getCornerM() = cornerM

    // 中型圆角
    fun getCornerL() = cornerL

    // 小圆角
    fun getCornerS() = cornerS

    // 大圆角
    fun getCornerXl() = cornerXl
}
