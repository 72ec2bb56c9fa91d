/*
 * Shows a modal confirmation for a coupon operation: a title, a coupon preview drawn by
 * CrmCouponItemView, and a row of cancel and confirm buttons. The caller keeps all state, and the
 * dialog only reports the user's choice through onCancel or onConfirm.
 */
package coupon.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.AppTypography
import app.theme.ThemeColors
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_common.ui.view.ButtonStyle
import com.fensaren.phone_order.R
import ui.view.CommonButton
import ui.view.DialogContentLayout

@Composable
fun CrmCouponOperatorConfirmDialog(
    title: String,
    couponTitle: String,
    startTime: Long? = null,
    endTime: Long? = null,
    discountType: String,
    discountValue: Long? = null,
    discountRate: Double? = null,
    subtitle: String? = null,
    remark: String? = null,
    confirmText: String? = null,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // Dismissing the dialog, for example by a back press or a tap outside, calls onCancel, so the
    // caller handles it the same as pressing Cancel.
    Dialog(onDismissRequest = onCancel) {
        DialogContentLayout {
            Text(
                text = title,
                style = AppTypography.dialogTitle().copy(color = ThemeColors.primary)
            )
            // The dialog's parameters are passed under other names: discountValue becomes amount,
            // discountRate becomes percent, subtitle becomes rightCenterText and remark becomes
            // delivery.
            CrmCouponItemView(
                title = couponTitle,
                discountType = discountType,
                amount = discountValue,
                percent = discountRate,
                rightCenterText = subtitle,
                delivery = remark,
                padding = PaddingValues(start = 14.dp, top = 12.dp, bottom = 12.dp),
                minHeight = 98.dp,
                amountStyle = AppTypography.couponPrice().copy(color = ThemeColors.primary)
            )
            Row(
                modifier = Modifier.padding(top = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons take weight 1f, so they share the row width equally after the 12 dp
                // gap.
                CommonButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.common_cancel),
                    style = ButtonStyle.OutlineAccent,
                    size = ButtonSize.Dialog,
                    onClick = onCancel
                )
                // A null confirmText falls back to the shared common_confirm string.
                CommonButton(
                    modifier = Modifier.weight(1f),
                    text = confirmText ?: stringResource(R.string.common_confirm),
                    style = ButtonStyle.Primary,
                    size = ButtonSize.Dialog,
                    onClick = onConfirm
                )
            }
        }
    }
}
