package app.commonconfirm

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.blankj.utilcode.util.StringUtils
import com.fensaren.phone_common.R

/**
 * Parameters for customizing the common confirmation dialog.
 */
data class CommonConfirmParams(
    // The title of the dialog.
    val title: String = "",
    // The main content of the dialog.
    val content: String = "",
    // Sub-content for optional detailed information
    val subContent: String = "",
    // Custom text for the confirm button.
    val confirmButtonText: String = StringUtils.getString(R.string.common_confirm),
    // Custom text for the cancel button.
    val cancelButtonText: String = StringUtils.getString(R.string.common_cancel),
    // Properties of the dialog.
    val properties: DialogProperties = DialogProperties(),
    // Callback for when the confirm button is pressed.
    val onConfirm: () -> Unit = {},
    // Callback for when the cancel button is pressed.
    val onCancel: () -> Unit = {},
    // Callback for when the dialog is dismissed.
    val onDismissRequest: () -> Unit = {},
    // Customization view
    val customizeView: @Composable (() -> Unit)? = null
)
