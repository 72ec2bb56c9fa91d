/*
 * Renders a modal dialog card holding an icon, a title, a message, a detail line, an optional
 * caller body and a button row. CommonDialog opens the Dialog window and passes every value to
 * CommonDialogContent. That composable lays out the sections inside DialogContentLayout and ends
 * with DialogButton, which places ConfirmButton and CancelButton according to the
 * ButtonArrangement. When customContent is supplied, it replaces all built-in sections and buttons
 * but keeps the card's width, padding, corners and white background. No state is held here: the
 * caller owns visibility and every click.
 */
package ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.R
import com.fensaren.phone_common.ui.view.ButtonArrangement

/**
 * Unified dialog launcher that applies common header + styling, with an optional extra body in [content].
 *
 * @param visible controls visibility
 * @param title dialog title/header
 * @param onDismissRequest invoked when the user clicks outside or presses back
 */
@Composable
fun CommonDialog(
    visible: Boolean,
    icon: Int? = null,
    title: String = "",
    message: String = "",
    detail: String = "",
    textAlign: TextAlign = TextAlign.Center,
    confirmText: String = stringResource(R.string.common_confirm),
    cancelText: String = stringResource(R.string.common_cancel),
    arrangement: ButtonArrangement = ButtonArrangement.Horizontal,
    properties: DialogProperties = DialogProperties(),
    onPrimary: () -> Unit = EmptyDismissAction,
    onSecondary: () -> Unit = EmptySecondaryAction,
    onDismissRequest: () -> Unit,
    content: (@Composable () -> Unit)? = null,
    customContent: (@Composable () -> Unit)? = null
) {
    // Nothing is composed while hidden, so the dialog window exists only while visible is true.
    // Dialog only reports dismissal, so the caller must set visible to false in onDismissRequest
    // or the dialog stays on screen.
    if (!visible) return

    // Only the back-press, outside-click and secure-policy flags are taken from the caller's
    // properties. No other field of it is passed on.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = properties.dismissOnClickOutside,
            securePolicy = properties.securePolicy,
            // Force non-platform width so the content controls its own width/paddings
            usePlatformDefaultWidth = false
        )
    ) {
        // The caller's onSecondary arrives here as onTertiary and becomes the cancel button's
        // handler.
        CommonDialogContent(
            icon = icon,
            title = title,
            message = message,
            detail = detail,
            textAlign = textAlign,
            confirmText = confirmText,
            cancelText = cancelText,
            arrangement = arrangement,
            onPrimary = onPrimary,
            onTertiary = onSecondary,
            content = content,
            customContent = customContent
        )
    }
}

/**
 * Lays out the dialog body without opening a window, so it can also be placed directly on any
 * surface. Each text section appears only when its string is non-empty and is followed by a 20dp
 * gap.
 */
@Composable
fun CommonDialogContent(
    icon: Int? = null,
    title: String = "",
    message: String = "",
    detail: String = "",
    textAlign: TextAlign = TextAlign.Center,
    confirmText: String = stringResource(R.string.common_confirm),
    cancelText: String = stringResource(R.string.common_cancel),
    arrangement: ButtonArrangement = ButtonArrangement.Horizontal,
    onPrimary: () -> Unit = EmptyPrimaryAction,
    onTertiary: () -> Unit = EmptyTertiaryAction,
    content: (@Composable () -> Unit)? = null,
    customContent: (@Composable () -> Unit)? = null
) {
    // Content wrapper: fixed width and padding
    DialogContentLayout {
        // A non-null customContent skips the icon, texts, content and buttons alike, so
        // confirmText, cancelText and both click handlers have no effect in that case.
        if (customContent == null) {
            // Icon
            if (icon != null && icon > 0) {
                // The image is drawn only for a positive resource id. A null, zero or negative id
                // skips both the image and its 40dp gap.
                Image(
                    painter = painterResource(icon), contentDescription = null
                )
                Spacer(modifier = Modifier.size(40.dp))
            }

            //Title
            if (title.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    text = title, style = AppTypography.headline(), textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(20.dp))
            }

            //Message
            if (message.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    text = message, style = AppTypography.body(), textAlign = textAlign
                )
                Spacer(modifier = Modifier.size(20.dp))
            }

            //Detail
            if (detail.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    text = detail, style = AppTypography.caption(), textAlign = textAlign
                )
                Spacer(modifier = Modifier.size(20.dp))
            }

            // Adds a further 20dp whenever any text is shown. For example, with a title and a
            // message, the gap after the message before the body or buttons is 20 + 20 = 40dp.
            if (title.isNotEmpty() || message.isNotEmpty() || detail.isNotEmpty()) {
                Spacer(modifier = Modifier.size(20.dp))
            }

            // The caller's body sits after the texts and before the buttons. With no icon and no
            // text, it starts right at the card's top padding.
            content?.invoke()

            DialogButton(
                arrangement = arrangement,
                confirmText = confirmText,
                cancelText = cancelText,
                onConfirm = onPrimary,
                onCancel = onTertiary
            )
        } else customContent()
    }
}

@Composable
fun DialogContentLayout(
    content: (@Composable () -> Unit)? = null
) {
    // Forms the card: rounded by cornerXl, white, and 820dp wide with 60dp side padding, which
    // leaves 700dp for children. Children are centered horizontally and stacked from the top. clip
    // comes before background so the white fill follows the rounded corners.
    Column(
        modifier = Modifier
            .clip(shape = ThemeShapes.cornerXl)
            .background(Color.White)
            .width(820.dp)
            .padding(horizontal = 60.dp, vertical = 100.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        content?.invoke()
    }
}

/**
 * Defaults to Single, unlike CommonDialogContent, which defaults to Horizontal. Used on its own
 * with no arrangement given, it shows just a confirm button.
 */
@Composable
fun DialogButton(
    arrangement: ButtonArrangement = ButtonArrangement.Single,
    confirmText: String = stringResource(R.string.common_confirm),
    cancelText: String = stringResource(R.string.common_cancel),
    onConfirm: () -> Unit = EmptyFirstAction,
    onCancel: () -> Unit = EmptySecondAction
) {
    // Vertical stacks confirm above cancel, 40dp apart, each filling its available width. Single
    // shows only confirm, so cancelText and onCancel go unused there. Any other value renders no
    // buttons.
    when (arrangement) {
        ButtonArrangement.Vertical -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ConfirmButton(text = confirmText, onClick = onConfirm)

                CancelButton(text = cancelText, onClick = onCancel)
            }
        }

        ButtonArrangement.Horizontal -> {
            // Cancel sits on the left and confirm on the right. Equal weights split the width left
            // after the 40dp gap, so inside the 700dp card each button gets (700 - 40) / 2 =
            // 330dp.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(40.dp)
            ) {
                CancelButton(
                    modifier = Modifier.weight(1f), text = cancelText, onClick = onCancel)

                ConfirmButton(
                    modifier = Modifier.weight(1f), text = confirmText, onClick = onConfirm)
            }
        }

        ButtonArrangement.Single -> {
            ConfirmButton(text = confirmText, onClick = onConfirm)
        }

        else -> {}
    }
}

/**
 * Filled button with a selectedColor background and a white centered label, 100dp tall. It is
 * clipped to cornerXl before the background and click handler, so the fill and the clickable area
 * share the rounded shape.
 */
@Composable
fun ConfirmButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = EmptyConfirmAction
) {
    Box(
        modifier = modifier
            .clip(shape = ThemeShapes.cornerXl)
            .height(100.dp)
            .fillMaxWidth()
            .background(
                color = ThemeColors.selectedColor
            )
            .clickableNoIndication(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = AppTypography.button().copy(color = Color.White),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Outlined counterpart of ConfirmButton: no fill, a 1dp selectedColor border in the same cornerXl
 * shape, and a label in selectedColor, so the card's white shows through.
 */
@Composable
fun CancelButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = EmptyCancelAction
) {
    Box(
        modifier = modifier
            .clip(shape = ThemeShapes.cornerXl)
            .height(100.dp)
            .fillMaxWidth()
            .border(width = 1.dp, color = ThemeColors.selectedColor, shape = ThemeShapes.cornerXl)
            .clickableNoIndication(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = AppTypography.button().copy(color = ThemeColors.selectedColor),
            textAlign = TextAlign.Center
        )
    }
}
