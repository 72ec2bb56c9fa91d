/*
 * Renders the VIP customer card on the redeem screen, using data from the view model's customer.
 * The card has a header with the avatar, the name and two counters, then a dashed divider. Below
 * that come the phone, email, optional tags and order remark, a second divider, and a title row
 * with an optional send-coupon button. Only the top composable reads CrmVipRedeemViewModel; the
 * helpers below it take plain values and keep no state. A missing phone, email or remark still
 * renders its row, showing the title with an empty value.
 */
package coupon.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import app.ui.ext.rememberImagePainter
import com.fensaren.phone_order.R
import com.fensaren.phone_order.crm_coupon.view_model.CrmVipRedeemViewModel
import navigation.PhoneOrderRouter
import app.ui.TagFlowRow

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CrmVipRedeemUserInfoView() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so this view
    // shares one CrmVipRedeemViewModel with any other composable under the same owner.
    val viewModel: CrmVipRedeemViewModel = viewModel()
    // When customer is null the whole view emits nothing, not even the dividers or the title row.
    viewModel.customer?.let { user ->

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 头像、名称、优惠券数量、累计到访次数
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left cluster has weight(1f), so it gets whatever width is left after the
                // fixed 196dp counter block; a long name is squeezed here rather than pushing the
                // counters out.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 头像
                    Image(
                        painter = rememberImagePainter(user.avatar),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(36.dp)
                    )
                    // 名称
                    Text(
                        text = user.name,
                        style = AppTypography.body.copy(color = ThemeColors.primary)
                    )
                }

                // Two weight(1f) counters share a fixed 196dp with 8dp spacing, so each column is
                // (196 - 8) / 2 = 94dp wide whatever digits it shows.
                Row(
                    modifier = Modifier.width(196.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 优惠券数量
                    QuantityView(
                        Modifier.weight(1f),
                        stringResource(R.string.crm_vip_coupon),
                        viewModel.availableCouponCount.value
                    )
                    // 累计到访次数
                    QuantityView(
                        Modifier.weight(1f),
                        stringResource(R.string.crm_vip_total_visit),
                        viewModel.visitCount.value
                    )
                }
            }

            HorizontalDottedLineDivider()

            // 电话号码、邮箱、标签、订单备注
            Column(
                modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // 电话号码
                TitleInfoView(stringResource(R.string.crm_vip_tel)+":", user.phone ?: "")
                // 邮箱
                TitleInfoView(stringResource(R.string.crm_vip_email)+":", user.email ?: "")
                // 标签
                user.tags?.let { tags ->
                    TagFlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalSpacing = 8.dp,
                        verticalSpacing = 8.dp
                    ) {
                        // Tags appear in list order and wrap with 8dp gaps. A null tags field
                        // skips the flow row entirely, while an empty list still calls TagFlowRow
                        // with no children.
                        tags.forEach { tag ->
                            TagView(tag.name, tag.color)
                        }
                    }
                }
                // 订单备注
                TitleInfoView(stringResource(R.string.order_remark)+":", user.remark ?: "")
            }

            // This second divider separates the contact block from the available-coupons title
            // row.
            HorizontalDottedLineDivider()

            // 标题标签(可用优惠券)和按钮
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 19.dp, end = 16.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes the title take all free space, which pushes the send button to
                // the right edge; when the button is hidden, the title fills the row alone.
                Text(
                    text = stringResource(R.string.crm_vip_available_coupons),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.body.copy(color = ThemeColors.primary)
                )
                // 发送新优惠券
                if (viewModel.canSendCoupon.value) {
                    // The button is shown only while canSendCoupon.value is true. clip comes
                    // before background so the white fill follows the 22dp pill shape. Because
                    // clickableNoIndication comes after padding, the tap target is the text area
                    // inside the 12dp by 6dp padding.
                    Text(
                        text = stringResource(R.string.crm_vip_send_new_coupon),
                        modifier = Modifier
                            .clip(RoundedCornerShape(22.dp))
                            .background(Color.White)
                            .border(1.dp, ThemeColors.selectedColor, RoundedCornerShape(22.dp))
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                            .clickableNoIndication {
                                // The handler reads shopId and userId at click time rather than
                                // at composition, so it uses whatever the view model holds when
                                // tapped.
                                PhoneOrderRouter.navigateToCrmVipCouponSendList(viewModel.shopId, viewModel.userId)
                            },
                        style = AppTypography.caption.copy(color = ThemeColors.selectedColor)
                    )
                }
            }
        }
    }
}

/**
 * The Canvas sets no height of its own, so where the dash appears depends on DashedLineDrawer
 * always drawing at y = 0 of whatever size the layout gives it.
 */
@Composable
fun HorizontalDottedLineDivider() {
    // Padding is applied before drawing, so the size.width that DashedLineDrawer sees already
    // excludes the 16dp margin on each side.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        onDraw = DashedLineDrawer
    )
}

/**
 * Stacks a number over its caption, both centred; callers pass a weighted modifier so that two
 * instances split a row evenly.
 */
@Composable
fun QuantityView(modifier: Modifier, label: String, value: Int) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The Int goes through toString() with no grouping or locale formatting, so 1200 is shown
        // as 1200.
        Text(
            text = value.toString(),
            style = AppTypography.headline.copy(color = ThemeColors.onPrimary)
        )
        Text(
            text = label,
            style = AppTypography.label.copy(color = ThemeColors.primaryVariant)
        )
    }
}

/**
 * The chip colour is parsed with android.graphics.Color.parseColor, which accepts forms such as
 * #RRGGBB or #AARRGGBB and throws IllegalArgumentException for any other string, including an
 * empty one.
 */
@Composable
fun TagView(name: String, color: String) {
    // clip precedes background so the fill takes the cornerXs outline; padding comes after the
    // fill, so it is coloured too.
    Text(
        text = name,
        modifier = Modifier
            .clip(ThemeShapes.cornerXs)
            .background(Color(android.graphics.Color.parseColor(color)))
            .padding(horizontal = 6.dp, vertical = 4.dp),
        style = AppTypography.label.copy(color = ThemeColors.primary)
    )
}

/**
 * Places the label and value side by side, 6dp apart; callers append the colon to the title
 * themselves.
 */
@Composable
fun TitleInfoView(title: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = AppTypography.subtitle.copy(color = ThemeColors.primaryVariant)
        )
        // The value has no weight or line limit, so a long remark wraps within the width left
        // after the title.
        Text(
            text = value,
            style = AppTypography.subtitle.copy(color = ThemeColors.primary)
        )
    }
}
