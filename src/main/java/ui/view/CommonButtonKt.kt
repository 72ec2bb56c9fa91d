/*
 * Draws two rounded, clickable buttons in Compose: a column with a label and optional extra
 * content, and a row that also shows a formatted price. Both take their height, minimum width and
 * text style from the size-based helper functions below. Each picks its look from style:
 * OutlineAccent gets only a border, and every other style gets a filled background. The enabled
 * flag changes the colors and is passed on to clickWithEffect.
 */
package ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickWithEffect
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_common.ui.view.ButtonStyle

@Composable
fun CommonButton(
    modifier: Modifier = Modifier,
    text: String = "",
    style: ButtonStyle = ButtonStyle.Primary,
    size: ButtonSize = ButtonSize.Medium,
    enabled: Boolean = true,
    color: Color = ThemeColors.selectedColor,
    shape: RoundedCornerShape = ThemeShapes.cornerPill,
    content: @Composable () -> Unit = {},
    onClick: () -> Unit = EmptyClick.instance,
) {
    // Clip comes before background so the fill follows the rounded shape. Padding comes after
    // clickWithEffect, so it insets only the children.
    Column(
        modifier = modifier
            .height(buttonHeight(size))
            .widthIn(min = buttonWidth(size))
            .clip(shape)
            .let { m ->
                when (style) {
                    // Only a 1dp border is drawn here, with no fill. When disabled, the filled
                    // styles use the same color with alpha 0.8 through copy.
                    ButtonStyle.OutlineAccent -> m.border(1.dp, if (enabled) ThemeColors.accent else ThemeColors.focus, shape)
                    else -> m.background(if (enabled) color else color.copy(0.8f))
                }
            }
            .clickWithEffect(enabled = enabled, onClick = onClick)
            .padding(horizontal = buttonPadding(size)),
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label stays on one line and ends with an ellipsis when it is too long.
        Text(
            text = text,
            style = buttonTextStyle(size, style, enabled),
            overflow = TextOverflow.Ellipsis, maxLines = 1
        )
        // The content goes under the label, 2dp apart, and the whole group is centered vertically.
        content()
    }
}

@Composable
fun AddToCartButton(
    modifier: Modifier = Modifier,
    text: String = "",
    style: ButtonStyle = ButtonStyle.Primary,
    size: ButtonSize = ButtonSize.Medium,
    enabled: Boolean = true,
    color: Color = ThemeColors.selectedColor,
    shape: RoundedCornerShape = ThemeShapes.cornerPill,
    price: Long = 0,
    content: @Composable () -> Unit = {},
    onClick: () -> Unit = EmptyAction.instance,
) {
    // SpaceBetween pushes the label to the start and the price to the end. The horizontal padding
    // is a fixed 40dp whatever the size, unlike CommonButton's buttonPadding.
    Row(
        modifier = modifier
            .height(buttonHeight(size))
            .widthIn(min = buttonWidth(size))
            .clip(shape)
            .let { m ->
                when (style) {
                    ButtonStyle.OutlineAccent -> m.border(1.dp, if (enabled) ThemeColors.accent else ThemeColors.focus, shape)
                    else -> m.background(if (enabled) color else color.copy(0.8f))
                }
            }
            .clickWithEffect(enabled = enabled, onClick = onClick)
            .padding(horizontal = 40.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = buttonTextStyle(size, style, enabled),
            overflow = TextOverflow.Ellipsis, maxLines = 1
        )
        // The price has zero decimal places, and it shows the formatted zero when the caller
        // passes no price.
        Text(
            text = PriceFormatter.formatWithSymbol(price, decimalPlaces = 0),
            style = buttonTextStyle(size, style, enabled),
            overflow = TextOverflow.Ellipsis, maxLines = 1
        )
        // With SpaceBetween, the content becomes a third child, spread evenly between the label
        // and the price.
        content()
    }
}

/**
 * Medium gives 100dp, which is taller than Large at 48dp. Any size not listed falls to 24dp.
 */
fun buttonHeight(size: ButtonSize): Dp = when (size) {
    ButtonSize.Large -> 48.dp
    ButtonSize.Dialog -> 44.dp
    ButtonSize.Medium -> 100.dp
    else -> 24.dp
}

/**
 * This is only a minimum width, so a longer label can make the button wider. For example, Medium
 * starts at 320dp.
 */
fun buttonWidth(size: ButtonSize): Dp = when (size) {
    ButtonSize.Large, ButtonSize.Dialog -> 140.dp
    ButtonSize.Medium -> 320.dp
    else -> 56.dp
}

fun buttonPadding(size: ButtonSize): Dp = when (size) {
    ButtonSize.Large, ButtonSize.Dialog -> 20.dp
    ButtonSize.Medium -> 16.dp
    else -> 12.dp
}

/**
 * The base typography comes from the size. Its color is then replaced: for OutlineAccent it
 * matches the border (accent, or focus when disabled), and for every other style it is always
 * white.
 */
fun buttonTextStyle(size: ButtonSize, style: ButtonStyle, enabled: Boolean): TextStyle =
    when (size) {
        ButtonSize.Large, ButtonSize.Dialog -> AppTypography.buttonLargeTextStyle()
        ButtonSize.Medium -> AppTypography.buttonMediumTextStyle()
        else -> AppTypography.buttonSmallTextStyle()
    }.let { t ->
        when (style) {
            ButtonStyle.OutlineAccent -> t.copy(color = if (enabled) ThemeColors.accent else ThemeColors.focus)
            else -> t.copy(color = Color.White)
        }
    }
