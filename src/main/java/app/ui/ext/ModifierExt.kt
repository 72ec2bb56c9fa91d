/*
 * Compose click modifiers with no ripple indication. Each remembers its own
 * MutableInteractionSource inside composed, keeping it across recompositions; clickWithEffect
 * collects its pressed state to pick a background overlay and report presses to onPressChanged.
 */
package app.ui.ext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import app.theme.ThemeColors

fun Modifier.clickWithEffect(
    enabled: Boolean = true,
    label: String? = null,
    role: Role? = null,
    color: Color? = null,
    unpressedColor: Color = Color.Transparent,
    pressedColor: Color = ThemeColors.selectedColor.copy(alpha=0.05F),
    shape: Shape = RectangleShape,
    onPressChanged: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit
) = composed {
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState().value
    // Runs during composition, so the callback fires on every recomposition, not only when the
    // pressed state changes.
    onPressChanged?.invoke(isPressed)
    // An optional fixed color is drawn first under the clickable area; with null the receiver is
    // used unchanged.
    val tmpModifier = color?.let{
        background(it,shape)
    }?:this
    tmpModifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClickLabel = label,
        role = role,
        onClick = onClick
    )
    .background(
        if (isPressed) {
            pressedColor
        } else {
            unpressedColor
        },shape
    )
}

fun Modifier.clickableNoIndication(
    enabled: Boolean = true,
    label: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed {
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClickLabel = label,
        role = role,
        onClick = onClick
    )
}
