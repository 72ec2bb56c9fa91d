/*
 * Renders a bordered white card with three label-value rows describing one payment: its deduction
 * channel, its check-out time and its transaction number. The channel and number come from the
 * PaymentInfoList passed in, while the time comes from payTime, which the caller supplies
 * separately. The transaction row also has a copy icon that puts the same number on the clipboard
 * and shows a short toast.
 */
package cymera.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.data.checkout.model.PaymentInfoList
import com.fensaren.phone_checkout.R
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication

/**
 * payTime is formatted as epoch milliseconds and is never read from payment, so the caller decides
 * which time is shown.
 */
@Composable
fun GhlSplitOrderPaymentInfoView(
    payment: PaymentInfoList,
    payTime: Long
) {
    // The clip, background and border share the cornerXs shape so the white fill and the 1 dp
    // outline follow the same rounded corners. Padding comes last so it insets the rows inside the
    // border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(ThemeShapes.cornerXs)
            .background(Color.White, ThemeShapes.cornerXs)
            .border(1.dp, ThemeColors.textPrimary, ThemeShapes.cornerXs)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row puts a label on the left and pushes its value to the right edge with
        // SpaceBetween.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.ghl_pay_deduction_channel),
                style = AppTypography.body().copy(
                    color = ThemeColors.primaryVariant
                )
            )
            // A null channel shows as an empty string, so only the label is visible.
            Text(
                text = payment.external_channel ?: "",
                style = AppTypography.body().copy(
                    color = ThemeColors.primary
                )
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.ghl_pay_check_out_time),
                style = AppTypography.body().copy(
                    color = ThemeColors.primaryVariant
                )
            )
            // The yyyy-MM-dd HH:mm pattern drops seconds, so a payment at 14:05:59 shows as 14:05.
            val time = TimeUtils.millis2String(payTime, "yyyy-MM-dd HH:mm")

            Text(
                text = time,
                style = AppTypography.body()
                    .copy(
                        color = ThemeColors.primary
                    )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.ghl_pay_transaction_number),
                style = AppTypography.body().copy(
                    color = ThemeColors.primaryVariant
                )
            )
            // This nested row keeps the id, the divider bar and the copy icon together as one
            // right-aligned group, 8 dp apart.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = payment.external_payment_id ?: "",
                    style = AppTypography.body().copy(
                        color = ThemeColors.primary
                    )
                )
                Text(
                    text = "|",
                    style = AppTypography.body().copy(
                        color = ThemeColors.primaryVariant
                    ),
                )
                // The clipboard is read here in composable scope because the click lambda below
                // runs outside composition and cannot read a CompositionLocal.
                val clipboardManager = LocalClipboardManager.current
                Image(
                    painter = painterResource(id = R.drawable.ic_copy),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickableNoIndication {
                            // Copies exactly the displayed text, so a null id copies an empty
                            // string and the copied toast still appears.
                            clipboardManager.setText(AnnotatedString(payment.external_payment_id ?: ""))
                            ToastUtils.showShort(R.string.common_copied)
                        }
                )
            }

        }
    }
}
