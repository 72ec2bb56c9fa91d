/*
 * The dialog is always visible while it is composed, so the caller shows or hides it by composing
 * it or not. Its single button calls onConfirm, and CommonDialog's dismiss request calls
 * onDismiss.
 */
package add_printer.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fensaren.phone_common.ui.view.ButtonArrangement
import com.fensaren.phone_printer.R
import ui.view.CommonDialog

/** Tells how to find the LAN printer's IP address; one button closes it. */
@Composable
fun LanIpTipsDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    CommonDialog(
        visible = true,
        title = stringResource(R.string.printer_ip_address),
        message = stringResource(R.string.check_your_ip),
        confirmText = stringResource(R.string.common_got_it),
        arrangement = ButtonArrangement.Single,
        onPrimary = onConfirm,
        onDismissRequest = onDismiss
    )
}
