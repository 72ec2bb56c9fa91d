/*
 * Shows a labelled open-price entry row. OpenPriceView puts a localized label on the left and
 * passes its price string, active flag and focus callback unchanged to OpenPriceField on the
 * right. The field draws the price in a bordered box with a currency suffix after it. It shows a
 * placeholder while the price is blank and the field is unfocused, and a blinking bar while
 * active. Focus is local remembered state that a tap sets to true and nothing here resets, while
 * the caller controls activity through isActive.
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
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.R

@Composable
internal fun OpenPriceField(
    isActive: Boolean,
    onFocus: () -> Unit = {},
    price: String,
) {
    // Only ever set to true. After the first tap the placeholder stays hidden and the cursor keeps
    // animating for as long as this composable stays in composition.
    var isFocused by remember { mutableStateOf(false) }
    // Blinking cursor: the alpha keeps bouncing back and forth once focus toggles the target
    val animatedAlpha by animateFloatAsState(
        targetValue = if (isFocused) 1f else 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(400, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The minimum width of 110 dp lets the box grow with long prices. Padding comes after
        // clickableNoIndication, so the inner padded area also responds to taps.
        Row(
            modifier = Modifier
                .widthIn(min = 110.dp)
                .height(32.dp)
                .border(
                    1.dp,
                    color = ThemeColors.textPrimary,
                    ThemeShapes.cornerXs
                )
                .clickableNoIndication {
                    // The local state is set before the callback, so the placeholder and cursor
                    // update whatever onFocus does.
                    isFocused = true
                    onFocus()
                }
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(contentAlignment = Alignment.CenterStart) {
                // isBlank also treats a whitespace-only price as empty. The placeholder is drawn
                // under the price Text in the same start-aligned Box.
                if (!isFocused && price.isBlank()) {
                    Text(text = "Input", style = AppTypography.fieldStyle().copy(
                        color = ThemeColors.surface
                    ))
                }
                Text(
                    text = price,
                    style = AppTypography.fieldStyle().copy(
                        color = ThemeColors.primary
                    )
                )
            }
            // The bar is composed whenever isActive is true, but its alpha stays at 0 until a tap
            // sets isFocused. An active field that was never tapped therefore shows no cursor.
            // After the tap, each 400 ms tween fades 0 to 1 and then back.
            if (isActive) {
                Box(
                    modifier = Modifier
                        .alpha(animatedAlpha)
                        .width(2.dp)
                        .height(24.dp)
                        .background(ThemeColors.selectedColor)
                )
            }
        }
        // The currency symbol sits outside the bordered box, so taps on it do not focus the field.
        Text(
            text = PriceFormatter.getCurrencySymbol(),
            modifier = Modifier.padding(start = 4.dp),
            style = AppTypography.suffixStyle().copy(
                color = ThemeColors.primary
            )
        )
    }
}
@Composable
fun OpenPriceView(
    values: PaddingValues = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
    openPrice: String,
    isActive: Boolean,
    focus: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(values),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.open_price),
            style = AppTypography.labelStyle(),
        )
        // Arguments are positional and follow the order isActive, onFocus, price.
        OpenPriceField(isActive, focus, openPrice)
    }
}
