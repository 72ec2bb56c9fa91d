package app.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

object ThemeColors {
    /**
     * Kept as a separate value so defaultColor still holds the original green after the
     * selected color has changed.
     */
    val defaultColor = Color(0xFF009245) // 默认绿色
    /**
     * Held in Compose state so composables that read selectedColor recompose when
     * setting selectedColor changes it; the other colors are fixed and do not trigger recomposition.
     */
    private val selectedColorState = mutableStateOf(defaultColor)

    val primary = Color(0xFF2D2D2D)
    val primaryVariant = Color(0xFF979796)
    val secondary = Color(0xFF6A6A6A)
    val background = Color(0xFF5A5E68)
    val surface = Color(0xFFBEC1CC)
    val error = Color(0xFF28282C)
    /**
     * onPrimary, onSecondary and info share the same red, so changing one does not change the
     * others.
     */
    val onPrimary = Color(0xFFFF4545)
    val onSecondary = Color(0xFFFF4545)
    val success = Color(0xFFD4D9E1)
    val warning = Color(0xFFE7EEFD)
    val info = Color(0xFFFF4545)
    val danger = Color(0xFFFF7A00)
    val textPrimary = Color(0xFFD3D5DB)
    val textSecondary = Color(0xFF129865)
    val textHint = Color(0xFFF2F2F2)
    /**
     * The alpha byte 0x99 makes this black about 60% opaque; divider uses 0x96 and overlay 0x1A,
     * about 10%.
     */
    val border = Color(0x99000000)
    val divider = Color(0x96000000)
    val overlay = Color(0x1A000000)
    val disabled = Color(0xFFE5F4EC)
    val highlight = Color(0xFFFF4242)
    /**
     * Accent equals the default selected color but does not follow a set selectedColor.
     */
    val accent = Color(0xFF009245)
    val focus = Color(0xFF99D3B5)
    val link = Color(0xFFFDFDFF)
    val selection = Color(0xFFC5C5C5)
    val muted = Color(0xFFB0B0B0)

    var selectedColor: Color
        get() = selectedColorState.value
        set(color) {
            selectedColorState.value = color
        }
}

/** The selected color of ThemeColors, for the icon vectors and composables that read it directly. */
val selectedColor: Color get() = ThemeColors.selectedColor
