/*
 * Draws a custom radio button on a Compose Canvas: an outlined ring, plus a filled center dot
 * whose radius animates as selection changes. The ring and dot take their color from the supplied
 * RadioButtonColors for the current enabled and selected state. SingleRadioButton pairs this
 * button with a text label in a row that handles the click itself, so the inner button gets no
 * click handler of its own.
 */
package add_printer.ui.view

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication

val rippleRadius = 24.dp
val radioPadding = 2.dp
private val radioSize = 24.dp
/**
 * Half of radioSize, so 12.dp; the outer ring is drawn from this.
 */
val radius = radioSize / 2
private val dotSize = 12.dp
val strokeWidth = 2.dp

@Composable
fun PrinterRadioButton(
    selected: Boolean,
    onClick: (()->Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = RadioButtonDefaults.colors()) {
    // Moves over 100 ms toward 6.dp when selected and toward 0.dp when not.
    val dotRadius = animateDpAsState(
        targetValue = if (selected) dotSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = 100)
    )
    val radioColor = colors.radioColor(enabled, selected)
    // With a null onClick, no selectable semantics or ripple are attached, leaving clicks to an
    // enclosing element.
    val selectableModifier =
        if (onClick != null) {
            // The unbounded 24.dp ripple reaches past the button's 12.dp drawn radius.
            Modifier
                .selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        radius = rippleRadius
                    ),
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = onClick
                )
        } else {
            Modifier
        }

    Canvas(
        modifier
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .padding(radioPadding)
            .requiredSize(radioSize)
    ) {
        val strokeWidthPx = strokeWidth.toPx()
        // A stroke is centered on the circle's path, so half its width is subtracted to keep the
        // ring inside the 24.dp box: at density 1, 12 - 1 = 11px.
        drawCircle(
            radioColor.value,
            radius = (radius).toPx() - strokeWidthPx / 2,
            style = Stroke(strokeWidthPx)
        )
        // Skips the dot once the animation has settled at zero.
        if (dotRadius.value > 0.dp) {
            // The dot radius is also reduced by half the stroke width, so a fully selected dot is
            // 6.dp - 1.dp = 5.dp.
            drawCircle(
                radioColor.value,
                (dotRadius.value).toPx() - strokeWidthPx / 2,
                style = Fill
            )
        }
    }
}

@Composable
fun SingleRadioButton(
    value: Int,
    selectedValue: Int,
    label: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.clickableNoIndication { onClick() },
        horizontalArrangement = Arrangement.spacedBy(
            8.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected when value equals selectedValue; the surrounding row takes the click.
        PrinterRadioButton(
            selected = (value == selectedValue),
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = ThemeColors.defaultColor,
                unselectedColor = ThemeColors.success
            )
        )
        Text(
            text = label,
            style = AppTypography.body.copy(color = ThemeColors.primary)
        )
    }
}
