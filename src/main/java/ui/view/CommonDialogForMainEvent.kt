package ui.view

import androidx.compose.runtime.Composable
import app.commonconfirm.CommonConfirmController

@Composable
fun CommonDialogForMainEvent() {

    // Reading dialogState.value here makes this composable recompose when the controller publishes
    // or clears a dialog.
    var dialog = CommonConfirmController.dialogState.value
    // A null state shows nothing; visible is always true while one is set.
    dialog?.let {
        commonDialog(
            visible = true,
            title = it.title,
            text = it.content,
            subText = it.subContent,
            confirmButtonText = it.confirmButtonText,
            cancelButtonText = it.cancelButtonText,
            onConfirm = it.onConfirm,
            onCancel = it.onCancel,
            onDismiss = it.onDismissRequest,
            customizeView = it.customizeView
        )
    }
}
