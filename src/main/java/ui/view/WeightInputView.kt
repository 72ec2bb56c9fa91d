/*
 * Draws a Compose weight row with a label on the left and a tappable bordered field on the right.
 * The field shows the caller's weight text, a unit caption and an optional blinking cursor bar. It
 * holds no text of its own: the caller passes weight, unit and showCursor, and a tap sets a local
 * focused flag and then calls focus.
 */
package ui.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.R

/**
 * Only padding has a default, with no bottom inset; the other arguments pass straight through to
 * WeightField.
 */
@Composable
fun WeightInputView(
    padding: PaddingValues = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
    weight: String,
    weightUnit: String,
    showCursor: Boolean,
    focus: () -> Unit,
) {
    // SpaceBetween puts the label at the start and the field at the end of the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = stringResource(R.string.common_weight), style = AppTypography.label)
        WeightField(
            showCursor = showCursor,
            focus = focus,
            weight = weight,
            weightUnit = weightUnit,
        )
    }
}

@Composable
private fun WeightField(
    showCursor: Boolean,
    focus: () -> Unit = {},
    weight: String,
    weightUnit: String,
) {
    // Only the click handler below changes this flag, and it only sets it to true; both the
    // placeholder and the cursor's alpha target depend on it.
    var isFocused by remember { mutableStateOf(false) }
    // While unfocused, the target matches the starting 0f, so the bar stays transparent. After a
    // tap, alpha runs from 0 to 1 over 400 ms and then back, an 800 ms blink that repeats.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (isFocused) 1f else 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(400, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
    )

    Row(verticalAlignment = Alignment.CenterVertically) {
        // The minimum width of 110dp and fixed height of 32dp keep the tap area that size even
        // when weight is empty.
        Row(
            modifier = Modifier
                .widthIn(min = 110.dp)
                .height(32.dp)
                .border(
                    width = 1.dp,
                    color = ThemeColors.textPrimary,
                    shape = ThemeShapes.cornerXs,
                )
                .clickableNoIndication {
                    // The flag is set before the callback, so the placeholder and blink change on
                    // this tap whatever focus does.
                    isFocused = true
                    focus()
                }.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(contentAlignment = Alignment.CenterStart) {
                // Box stacks both texts at the start, so the placeholder shows only when unfocused
                // and weight is empty or whitespace.
                if (!isFocused && weight.isBlank()) {
                    Text(
                        text = "Input",
                        style = AppTypography.body.copy(color = ThemeColors.surface),
                    )
                }
                Text(
                    text = weight,
                    style = AppTypography.body.copy(color = ThemeColors.primary),
                )
            }
            // Blinking cursor bar
            if (showCursor) {
                Box(
                    modifier = Modifier
                        .alpha(animatedAlpha)
                        .width(2.dp)
                        .height(24.dp)
                        .background(ThemeColors.selectedColor),
                )
            }
        }
        // The unit sits outside the bordered row, so tapping it does not focus the field.
        Text(
            text = weightUnit,
            modifier = Modifier.padding(start = 4.dp),
            style = AppTypography.caption.copy(color = ThemeColors.primary),
        )
    }
}
