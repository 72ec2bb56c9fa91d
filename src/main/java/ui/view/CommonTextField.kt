/*
 * Wraps BasicTextField with a placeholder that shows while the value is empty, plus an optional
 * leading composable. Every key event first passes through DeleteKeyFilter.instance via
 * onPreviewKeyEvent. That filter returns true for forward-delete, so those presses are consumed
 * before the field handles them.
 */
package ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.ThemeColors

/**
 * modifier has no default, so each caller must supply one. centered only switches the content
 * alignment from TopStart to CenterStart.
 */
@Composable
fun CommonTextField(
    value: String = "",
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: String = "请输入",
    placeholderStyle: TextStyle = TextStyle.Default,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Brush = SolidColor(ThemeColors.defaultColor),
    centered: Boolean = false,
    leading: (@Composable () -> Unit)? = null
) {

    // The key filter is chained after the caller's modifier, so it applies whatever modifier is
    // passed in.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onPreviewKeyEvent(DeleteKeyFilter.instance),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            leading?.invoke()
            Box(
                contentAlignment = if(centered) Alignment.CenterStart else Alignment.TopStart
            ) {
                // 如果输入框为空显示提示语
                if (value.isEmpty()) {
                    // The placeholder is emitted before innerTextField, so the Box stacks the
                    // cursor and text above it.
                    Text(text = placeholder, style = placeholderStyle)
                }

                // The placeholder and the text share one Box and overlap at the same alignment.
                innerTextField() // 输入内容
            }
        }
    )
}
