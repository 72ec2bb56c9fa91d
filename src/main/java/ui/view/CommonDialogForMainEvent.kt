/*
 * Draws the dialog held in CommonConfirmController.dialogState, passing each of its fields
 * unchanged to CommonDialog; while that value is null, nothing is drawn.
 */
package ui.view

import androidx.compose.runtime.Composable
import app.commonconfirm.CommonConfirmController

@Composable
fun CommonDialogForMainEvent() {

    var dialog = CommonConfirmController.dialogState.value
    dialog?.let {
        // Reached only when a dialog value exists, so visible is always true here.
        CommonDialog(
            visible = true,
            title = it.title,
            message = it.content,
            detail = it.subContent,
            confirmText = it.confirmButtonText,
            cancelText = it.cancelButtonText,
            onPrimary = it.onConfirm,
            onSecondary = it.onCancel,
            onDismissRequest = it.onDismissRequest,
            content = it.customizeView
        )
    }
}
