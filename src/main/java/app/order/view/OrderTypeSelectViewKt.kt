/*
 * Builds the kiosk home screen where a customer picks dine-in or take-away, layering a background
 * image, two order-type tiles, a language setting and a bottom strip with the shop's name and
 * address. Each composable gets a PlaceOrderViewModel through viewModel(). The tiles call
 * selectOrderType on it, and the bottom strip reads shopInfo and currentUser and writes
 * selectedTabIndex and submitEnabled. Five quick taps on the name row or the address row trigger a
 * navigation or a log report. Five taps on an invisible icon at the right set submitEnabled.
 */
package app.order.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.blankj.utilcode.util.ToastUtils
import com.fensaren.phone_order.R
import com.fensaren.phone_order.place_order.ui.page.LanguageSettingView
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel

import app.ui.ext.clickableNoIndication
import app.ui.ext.rememberImagePainter
import app.marker.StabilityHolder as AppIcons
import icons.IcOrderTakeOut
import icons.getIcOrderDineIn
import icons.icOrderDineIn
import kiosk.KioskSettingState
import logutil.MBLogUtils
import app.routes.AppRoutes
import app.theme.AppTypography
import app.theme.ThemeColors
import ext.isTrue

@Composable
fun OrderHomeBottomView() {
    val placeOrderViewModel = viewModel<PlaceOrderViewModel>()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 40.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 5 秒内连续点击 5 次触发隐藏操作，两个入口共用计数
        var lastTapTime = 0L
        // lastTapTime and tapCount are plain locals captured by both click lambdas below, so taps
        // on the name row and on the address row add to the same count; both are set back to zero
        // whenever this Column body runs again.
        var tapCount = 0
        // The name row is composed only when this check passes, which is what the non-null
        // assertion in the Text below depends on.
        if (placeOrderViewModel.shopInfo.value?.name?.isNotEmpty().isTrue()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .clickableNoIndication {
                        // The window is measured from the first tap, because later taps don't move
                        // lastTapTime. For example, taps at 0s, 1s, 2s, 3s and 4s give counts 1
                        // through 5 and trigger on the fifth. A tap at 6s takes the else branch
                        // and starts again at count 1.
                        if (lastTapTime != 0L && System.currentTimeMillis() - lastTapTime <= 5000L) {
                            tapCount++
                            if (tapCount >= 5) {
                                AppRoutes.navigateTopToRaltaZa()
                                // Clearing lastTapTime makes the next tap take the else branch, so
                                // a new series always starts from a fresh timestamp.
                                tapCount = 1
                                lastTapTime = 0L
                            }
                        } else {
                            lastTapTime = System.currentTimeMillis()
                            tapCount = 1
                        }
                    },
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_order_shop_name),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    contentScale = ContentScale.Crop
                )
                // weight(1f) gives the name the row width left after the 36dp icon and the 12dp
                // gap.
                Text(
                    text = placeOrderViewModel.shopInfo.value!!.name.orEmpty(),
                    modifier = Modifier
                        .weight(1f),
                    style = AppTypography.textStyle().copy(color = ThemeColors.primary),
                )
            }
        }
        // Holds the optional address, which takes the remaining width, and the tap target pushed
        // to the end; Bottom alignment lines the target up with the foot of a multi-line address.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
            verticalAlignment = Alignment.Bottom
        ) {
            if (placeOrderViewModel.shopInfo.value?.location?.detail?.isNotEmpty().isTrue()) {
                Row(
                    modifier = Modifier.weight(1f).clickableNoIndication {
                        // Uses the same counter and timestamp as the name row. Three taps there
                        // followed by two here within five seconds therefore reach five and fire
                        // this branch.
                        if (lastTapTime != 0L && System.currentTimeMillis() - lastTapTime <= 5000L) {
                            tapCount++
                            if (tapCount >= 5) {
                                // With no current user, an empty string is sent, so the report
                                // still goes out.
                                val userId = placeOrderViewModel.currentUser?.userId ?: ""
                                MBLogUtils.log(
                                    "LogReport",
                                    data = mapOf("kiosk_user_id" to userId),
                                    force = true
                                )
                                // The toast is shown right after the log call, whatever that call
                                // did.
                                ToastUtils.showShort("User ID reported successfully!")
                                tapCount = 1
                                lastTapTime = 0L
                            }
                        } else {
                            lastTapTime = System.currentTimeMillis()
                            tapCount = 1
                        }
                    },
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_order_location),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp),
                        contentScale = ContentScale.Crop
                    )
                    // These assertions rest on the enclosing detail check, which only passes when
                    // shopInfo, location and detail are all present.
                    Text(
                        text = placeOrderViewModel.shopInfo.value!!.location!!.detail!!,
                        style = AppTypography.textStyle().copy(color = ThemeColors.primary),
                    )
                }
            }
            Column(
                modifier = Modifier
                    .height(36.dp).clickableNoIndication {
                        // This counter has no time window and lives in the view model. The index
                        // goes 0→1→2→3→4, and the fifth tap reaches 5, sets submitEnabled to true
                        // and resets the index to 0.
                        placeOrderViewModel.selectedTabIndex += 1
                        if (placeOrderViewModel.selectedTabIndex >= 5) {
                            placeOrderViewModel.submitEnabled.value = true
                            placeOrderViewModel.selectedTabIndex = 0
                        }
                    },
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Center
            ) {
                // alpha(0f) hides the image, but it still takes up its size, which gives the
                // Column its tappable area.
                Image(
                    painter = painterResource(R.drawable.ic_order_orderpin),
                    contentDescription = null,
                    modifier = Modifier.alpha(0f),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}


/**
 * 首页选择订单类型视图
 */
@Composable
fun OrderTypeSelectView() {
    val placeOrderViewModel = viewModel<PlaceOrderViewModel>()

    // The empty click handler consumes taps on the background. BottomStart places
    // OrderHomeBottomView at the lower left.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableNoIndication{},
        contentAlignment = Alignment.BottomStart
    ) {
        // A missing or blank home_page_bg_image falls back to the bundled drawable; otherwise the
        // configured value is loaded through rememberImagePainter.
        val painter =
            if (KioskSettingState.kioskSetting?.home_page_bg_image.isNullOrBlank()) {
                painterResource(R.drawable.ic_order_type_select_background)
            } else {
                rememberImagePainter(KioskSettingState.kioskSetting?.home_page_bg_image)
            }

        // FillBounds stretches the image to the full screen without keeping its aspect ratio.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(80.dp)
        ) {

            // The 800dp top padding sets the tiles' vertical position; the Column's 80dp spacing
            // then separates them from the language setting.
            Box(
                modifier = Modifier
                    .padding(top = 800.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 40.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(40.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both tiles use weight(1f), so they split the row's width equally after the
                    // 40dp gap.
                    OrderTypeSelectItem(
                        Modifier.weight(1f),
                        AppIcons.getIcOrderDineIn(),
                        R.string.order_type_in_store,
                    ) {
                        // The order type is passed as a fixed string key, "in-store" here and
                        // "take-away" for the other tile.
                        placeOrderViewModel.selectOrderType("in-store")
                    }

                    OrderTypeSelectItem(
                        Modifier.weight(1f),
                        AppIcons.IcOrderTakeOut,
                        R.string.confirm_order_takeaway,
                    ) {
                        placeOrderViewModel.selectOrderType("take-away")
                    }
                }
            }

            LanguageSettingView()

        }

        // Declared last, so it draws above the background and the tile column at the bottom of the
        // Box.
        OrderHomeBottomView()
    }
}
