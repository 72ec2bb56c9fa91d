package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

object ThemeColors {
    /**
     * Kept as a separate value so getDefaultColor still returns the original green after the
     * selected color has changed.
     */
    private var defaultColor = Color(0xFF009245) // 默认绿色
    /**
     * Held in Compose state so composables that read getSelectedColor recompose when
     * setSelectedColor changes it; the other colors are fixed and do not trigger recomposition.
     */
    private val selectedColor = mutableStateOf(defaultColor)

    private val primary = Color(0xFF2D2D2D)
    private val primaryVariant = Color(0xFF979796)
    private val secondary = Color(0xFF6A6A6A)
    private val background = Color(0xFF5A5E68)
    private val surface = Color(0xFFBEC1CC)
    private val error = Color(0xFF28282C)
    /**
     * onPrimary, onSecondary and info share the same red, so changing one does not change the
     * others.
     */
    private val onPrimary = Color(0xFFFF4545)
    private val onSecondary = Color(0xFFFF4545)
    private val success = Color(0xFFD4D9E1)
    private val warning = Color(0xFFE7EEFD)
    private val info = Color(0xFFFF4545)
    private val danger = Color(0xFFFF7A00)
    private val textPrimary = Color(0xFFD3D5DB)
    private val textSecondary = Color(0xFF129865)
    private val textHint = Color(0xFFF2F2F2)
    /**
     * The alpha byte 0x99 makes this black about 60% opaque; divider uses 0x96 and overlay 0x1A,
     * about 10%.
     */
    private val border = Color(0x99000000)
    private val divider = Color(0x96000000)
    private val overlay = Color(0x1A000000)
    private val disabled = Color(0xFFE5F4EC)
    private val highlight = Color(0xFFFF4242)
    /**
     * Accent equals the default selected color but does not follow setSelectedColor.
     */
    private val accent = Color(0xFF009245)
    private val focus = Color(0xFF99D3B5)
    private val link = Color(0xFFFDFDFF)
    private val selection = Color(0xFFC5C5C5)
    private val muted = Color(0xFFB0B0B0)

    fun setSelectedColor(color: Color) {
        selectedColor.value = color
    }

    fun getSelectedColor(): Color = selectedColor.value


    // 背景色
    fun getBackground(): Color = background
    fun getSurface(): Color = surface

    // 主题色
    fun getPrimary(): Color = primary
    fun getPrimaryVariant(): Color = primaryVariant
    fun getSecondary(): Color = secondary
    fun getAccent(): Color = accent

    // 文字颜色
    fun getTextPrimary(): Color = textPrimary
    fun getTextSecondary(): Color = textSecondary
    fun getTextHint(): Color = textHint

    // 按钮颜色
    fun getOnPrimary(): Color = onPrimary
    fun getOnSecondary(): Color = onSecondary

    // 边框颜色
    fun getDivider(): Color = divider
    fun getBorder(): Color = border

    // 状态颜色
    fun getError(): Color = error
    fun getSuccess(): Color = success
    fun getWarning(): Color = warning
    fun getInfo(): Color = info
    fun getDanger(): Color = danger

    fun getSelection(): Color = selection
    fun getMuted(): Color = muted

    fun getDefaultColor(): Color = defaultColor
    fun getOverlay(): Color = overlay
    fun getDisabled(): Color = disabled
    fun getFocus(): Color = focus
    fun getLink(): Color = link
}
