/*
 * Renders a call-service notification card in Compose from the state of
 * CallServiceNotificationViewModel. CallServiceNotificationView reads the view model's isShow flag
 * and its current event's detail. It passes the first-call flag and table number to
 * NotificationTextView for the headline, shows an optional caption, and adds two buttons that hand
 * control back to the view model through dismiss and handleOnClick.
 */
package notification.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import com.fensaren.phone_common.R
import com.fensaren.phone_common.manage.call_service_notification.view_model.CallServiceNotificationViewModel
import com.fensaren.phone_common.ui.view.ButtonStyle
import ui.view.CommonButton

@Composable
internal fun CallServiceNotificationView() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this card
    // shares that instance with other callers under the same owner.
    val callServiceViewModel: CallServiceNotificationViewModel = viewModel<CallServiceNotificationViewModel>()
    val isShow = callServiceViewModel.viewState.value.isShow
    if (isShow) {
        // The detail comes from currentEvent, not from viewState, so the card draws nothing when
        // isShow is true but currentEvent or its callServiceDetail is null.
        callServiceViewModel.currentEvent?.callServiceDetail?.let { detail ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                    .shadow(
                        elevation = 14.dp,
                        shape = ThemeShapes.cornerS
                    )
                    .clip(ThemeShapes.cornerS)
                    .background(Color.White)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The headline text depends only on these two fields; the card's other content
                // does not affect it.
                NotificationTextView(detail.is_first_call, detail.table_num)
                // The caption appears only when request_option has a non-whitespace character, so
                // null, "" and "  " all skip it; orEmpty below only satisfies the nullable type.
                if (!detail.request_option.isNullOrBlank()) {
                    Text(
                        text = detail.request_option.orEmpty(),
                        modifier = Modifier.padding(top = 16.dp),
                        style = AppTypography.caption()
                    )
                }
                //操作按钮，两个
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(
                        12.dp
                    )
                ) {
                    //取消
                    CommonButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.handle_later),
                        style = ButtonStyle.OutlineAccent
                    ) {
                        // Both buttons take weight 1f, so they split the row's width equally after
                        // the 12.dp gap.
                        callServiceViewModel.dismiss()
                    }
                    //去处理
                    CommonButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.handled),
                        style = ButtonStyle.Primary
                    ) {
                        // The view model decides what happens next; this view only calls
                        // handleOnClick.
                        callServiceViewModel.handleOnClick()
                    }
                }
            }

        }

    }
}

/**
 * Builds one centered Text from three styled runs: fixed resource text, then the table number,
 * then more fixed resource text.
 */
@Composable
private fun NotificationTextView(isFirstCall: Boolean, tableNum: String) {
    // Body-sized text in the primary color, used for both fixed parts of the sentence.
    val style1 = SpanStyle(
        color = ThemeColors.primary,
        fontSize = AppTypography.body().fontSize,
        fontWeight = AppTypography.body().fontWeight
    )
    // Caption-sized text in selectedColor, used only for the table number.
    val style2 = SpanStyle(
        color = ThemeColors.selectedColor,
        fontSize = AppTypography.caption().fontSize,
        fontWeight = AppTypography.caption().fontWeight
    )
    // The two branches differ only in which pair of string resources surrounds the table number.
    if (isFirstCall) {
        Text(buildAnnotatedString {
            withStyle(style1) {
                append(stringResource(R.string.table_call_service_part_1))
            }
            withStyle(style2) {
                // tableNum is appended unchanged; an empty value leaves just the two fixed parts
                // joined together.
                append(tableNum)
            }
            withStyle(style1) {
                append(stringResource(R.string.table_call_service_part_2))
            }
        }, textAlign = TextAlign.Center)
    } else {
        Text(buildAnnotatedString {
            withStyle(style1) {
                append(stringResource(R.string.table_call_service_again_part_1))
            }
            withStyle(style2) {
                append(tableNum)
            }
            withStyle(style1) {
                append(stringResource(R.string.table_call_service_again_part_2))
            }
        }, textAlign = TextAlign.Center)
    }
}
