/*
 * Compose screens for a kiosk checkout: NewCheckoutPage reads payMode from CheckoutViewModel and
 * switches between the amount-and-method page, a spinner while the result is checked, a failure
 * page and a success page. Each composable gets CheckoutViewModel through viewModel(), which
 * returns one shared instance within the same ViewModelStoreOwner, so state written by one
 * (payMode, mainDispatcher, errorMessage2) is seen by the others on recomposition. Payment tiles
 * are built from KioskSettingState's payment_setting, and each tap is forwarded to a view-model
 * call such as startPayment or selectPayMethod. The result pages and the back button run
 * one-second LaunchedEffect countdowns that move the flow on through the view model when they
 * reach zero.
 */
package app.checkout.page

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.checkout.ui.PaymentTerminalErrorTipsView
import app.commonconfirm.CommonConfirmController
import app.commonconfirm.CommonConfirmParams
import app.pricing.PriceFormatter
import app.pricing.ResourceHelper
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickWithEffect
import app.ui.ext.clickableNoIndication
import app.ui.ext.rememberImagePainter
import welmetor.selectPayType
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity
import com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel
import com.fensaren.phone_common.model.LoadState
import app.marker.StabilityHolder as AppIcons
import kiosk.KioskSettingState
import kotlinx.coroutines.delay
import kotlin.math.abs
import icons.IcPayAtCashier
import icons.IcPayTypeCard
import icons.icPayTypeScanCode
import icons.IcPayTakeReceipt
import ui.view.CommonDialogForMainEvent
import ui.view.CommonScanCodeTextField
import ui.view.LoadingTips
import ext.BooleanChecks

/**
 * One payment-method tile: an icon over a label inside a rounded, bordered column. The border
 * colour follows the press state, and onPay runs on click.
 */
@Composable
fun RowScope.CheckoutPayTypeItemView(
    icon: ImageVector,
    text: String,
    onPay: () -> Unit
) {
    // Remembered per tile, so each tile's border reacts only to its own press.
    val isPressed = remember {
        mutableStateOf(false)
    }
    // weight(1f) is why the function needs a RowScope receiver. Every tile takes an equal share of
    // the row width left after the 40dp gaps, so two tiles split it in halves and three in thirds.
    val baseModifier = Modifier.weight(1f).height(440.dp)
        .clip(RoundedCornerShape(24.dp))
        .border(2.dp, if (isPressed.value) ThemeColors.selectedColor else ThemeColors.textPrimary, RoundedCornerShape(24.dp))
    // clickWithEffect reports press changes through onPressChanged, which flips isPressed and
    // recomposes the border colour. The trailing lambda runs onPay on click.
    Column(
        modifier = baseModifier.clickWithEffect(onPressChanged = { isPressed.value = it }) { onPay() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = rememberVectorPainter(image = icon),
            contentDescription = null,
            modifier = Modifier.size(200.dp)
        )
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = text,
            style = AppTypography.payTypeLabel().copy(color = Color.Black)
        )
    }
}

/**
 * Builds the row of payment tiles from the kiosk payment settings and routes each tap to the view
 * model.
 */
@Composable
fun CheckoutPayTypeView() {
    val activity: Activity = LocalContext.current as Activity
    val model: CheckoutViewModel = viewModel()
    // Read from the global KioskSettingState on each composition. If kioskSetting or
    // payment_setting is null, nothing is drawn.
    val paymentSetting = KioskSettingState.kioskSetting?.payment_setting
    if (paymentSetting != null) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(40.dp),
            verticalAlignment = Alignment.Top
        ) {
            // In isFeeV2 mode there are always exactly two tiles. Both use bank_card_method and
            // call selectPayMethod, differing only in the final "credit" or "debit" argument.
            if (model.isFeeV2.value) {
                CheckoutPayTypeItemView(AppIcons.IcPayTypeCard, stringResource(R.string.kiosk_credit_card)) {
                    model.selectPayMethod(activity, "card_payment", paymentSetting.bank_card_method!!, "credit")
                }
                CheckoutPayTypeItemView(AppIcons.IcPayTypeCard, stringResource(R.string.kiosk_debit_card)) {
                    model.selectPayMethod(activity, "card_payment", paymentSetting.bank_card_method!!, "debit")
                }
            } else {
                // Outside isFeeV2 mode each tile appears only when its setting is present, and a
                // null or blank method hides it. The row can therefore hold anywhere from zero to
                // three tiles.
                if (!paymentSetting.scan_code_method.isNullOrBlank()) {
                    CheckoutPayTypeItemView(AppIcons.icPayTypeScanCode, stringResource(R.string.order_scan_code)) {
                        model.startPayment(activity, "scan_code", paymentSetting.scan_code_method!!)
                    }
                }
                if (!paymentSetting.bank_card_method.isNullOrBlank()) {
                    CheckoutPayTypeItemView(AppIcons.IcPayTypeCard, stringResource(R.string.kiosk_credit)) {
                        // shouldSelectCardType picks between two paths. It either opens a
                        // card-type step through selectCardPayment or starts a card payment at
                        // once with the configured method.
                        if (model.shouldSelectCardType()) {
                            model.selectCardPayment()
                        } else {
                            model.startPayment(activity, "card_payment", paymentSetting.bank_card_method!!)
                        }
                    }
                }
                // Shown only when BooleanChecks.isTrue reports accept_pay_at_cashier as true. No
                // method setting is read for this tile, so startPayment gets an empty method
                // string.
                if (BooleanChecks.isTrue(paymentSetting.accept_pay_at_cashier)) {
                    CheckoutPayTypeItemView(AppIcons.IcPayAtCashier, stringResource(R.string.kiosk_pay_at_cashier)) {
                        model.startPayment(activity, "pay_at_cashier", "")
                    }
                }
            }
        }
    }
}

/**
 * Full-screen page shown while payMode is check_pay_result_loading. It draws the title bar, a
 * continuously spinning icon and the check-result text.
 */
@Composable
fun LoadingTipsView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleBarView()
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 480.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The angle runs linearly from 0 to 360 over 1000 ms and then restarts, giving one
            // full turn per second at constant speed. Since 0 and 360 degrees look the same, the
            // restart shows no jump.
            val infiniteTransition = rememberInfiniteTransition()
            val angle by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1000, easing = LinearEasing)
                )
            )
            // rotate is applied to the already sized 345dp image, so the icon spins about its own
            // centre.
            Image(
                painter = painterResource(R.drawable.ic_pay_loading),
                contentDescription = null,
                modifier = Modifier.size(345.dp).rotate(angle).clickableNoIndication {
                }
            )
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = stringResource(R.string.kiosk_check_pay_result),
                textAlign = TextAlign.Center,
                style = AppTypography.tipsText().copy(color = ThemeColors.primary)
            )
        }
    }
}

/**
 * Root checkout page. It hosts the caller's PreviewView, picks the main view from payMode and
 * layers status overlays on top.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun NewCheckoutPage(previewView: PreviewView) {
    val model: CheckoutViewModel = viewModel()
    // The Scaffold's content padding is discarded with _, which is what the SuppressLint
    // annotation silences.
    Scaffold() { _ ->
        if (model.payMode.value != "pay_success") {
            // The factory returns the caller's PreviewView, so the same view instance is attached
            // here. At 0.1dp it stays in the view hierarchy while taking up almost no space, and
            // it leaves composition once payMode becomes pay_success.
            AndroidView(
                factory = { previewView },
                modifier = Modifier.size(0.1.dp)
            )
        }
        Box(
            modifier = Modifier.fillMaxSize().background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // Both success modes share PaySuccessView. Any other value, including select_pay_type,
            // card and scan_code, falls through to the amount-and-method page.
            when (model.payMode.value) {
                "pay_success" -> {
                    PaySuccessView()
                }
                "check_pay_result_loading" -> {
                    LoadingTipsView()
                }
                "pay_fail" -> {
                    PayFailView()
                }
                "pay_at_cashier_success" -> {
                    PaySuccessView()
                }
                else -> {
                    NewCheckoutPageContentView()
                }
            }
        }
    }

    // These overlays do not depend on payMode. Each checks only its own flag, so several can be
    // composed at the same time.
    if (model.isDiscounted.value) {
        LoadingTips(stringResource(R.string.ecr_verifying))
    }
    if (model.isPaying.value) {
        LoadingTips("Prepare pay...")
    }
    // Shown whenever loadState is anything other than Completed, including every state before
    // loading finishes.
    if (model.loadState.value != LoadState.Completed) {
        LoadingTips("loading...")
    }
    if (model.errorMessage2.value.isNotBlank()) {
        // Dismissing sets errorMessage2 to "". That fails isNotBlank on the next recomposition,
        // which removes the view.
        PaymentTerminalErrorTipsView(model.errorMessage2.value) {
            model.errorMessage2.value = ""
        }
    }
    // busyFlag serves both as the trigger and as the text: any non-blank value is shown as the
    // loading message.
    if (model.busyFlag.value.isNotBlank()) {
        LoadingTips(model.busyFlag.value)
    }
    CommonDialogForMainEvent()
}

/**
 * Main checkout page. It shows the amount due, any fee or discount lines, a section that depends
 * on payMode, and a back button with an idle countdown.
 */
@Composable
fun NewCheckoutPageContentView() {
    // The cast throws ClassCastException unless the page is hosted in CheckoutActivity. Its
    // resetTouchTimeout and finish are used below.
    val activity: CheckoutActivity = LocalContext.current as CheckoutActivity
    val model: CheckoutViewModel = viewModel()
    // Only the first split-payment entry is read. An empty list yields null, which makes the fee
    // and discount lines below disappear.
    val payType = model.splitPaymentInfos.firstOrNull()
    // * 在拆单模式下，我们需要展示当前拆单的金额，而非总金额
    val totalAmount: Long = run response@{
        // The labelled run returns orderAmount when there is no first entry or its value is null.
        // Otherwise it returns that entry's amount, with a null amount shown as 0. For example,
        // with orderAmount 2000 and no split the page shows 2000, while a split entry with amount
        // 800 shows 800.
        val splitPaymentInfo = payType?.value ?: return@response model.orderAmount.value
        return@response splitPaymentInfo.amount ?: 0L
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleBarView()
        Spacer(modifier = Modifier.height(240.dp))
        Text(
            text = stringResource(R.string.order_total_sale_amount),
            style = AppTypography.tipsText().copy(color = ThemeColors.primaryVariant)
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The currency symbol and the number are separate single-line Texts, centred together
            // in one row. Each is ellipsized on its own if space runs out.
            Text(
                text = PriceFormatter.getCurrencySymbol(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.amountText().copy(color = ThemeColors.primary)
            )
            Text(
                text = PriceFormatter.formatPlain(totalAmount, hideTailZero = true),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.amountText().copy(color = ThemeColors.primary)
            )
        }
        // The fee line appears only when the amount is above zero. A null fee model or a null
        // amount counts as 0 and hides it.
        val commissionFee = payType?.value?.commission_fee_model
        if ((commissionFee?.amount ?: 0L) > 0L) {
            Spacer(modifier = Modifier.height(20.dp))
            // The !! relies on the amount check just above. The fee name and the space-stripped
            // formatted amount are passed as the argument to common_incl, and the whole result is
            // wrapped in parentheses.
            Text(
                text = "(${stringResource(R.string.common_incl, "${commissionFee!!.name} ${PriceFormatter.formatPlain(commissionFee.amount, hideTailZero = true).replace(" ", "")}")})",
                style = AppTypography.smallText().copy(color = ThemeColors.selection)
            )
        }
        // Zero hides the line. A positive value gets a "-" prefix, while a negative value is shown
        // through abs with no sign. So 150 renders as "-" plus formatted 150, and -150 renders as
        // formatted 150.
        val cashPriceDiscount = payType?.value?.cash_price_discount_amount ?: 0L
        if (cashPriceDiscount != 0L) {
            Spacer(modifier = Modifier.height(20.dp))
            val prefix = if (cashPriceDiscount > 0L) "-" else ""
            Text(
                text = "(${stringResource(R.string.cash_discount)}: $prefix${PriceFormatter.formatPlain(abs(cashPriceDiscount), hideTailZero = true).replace(" ", "")})",
                style = AppTypography.smallText().copy(color = ThemeColors.selection)
            )
        }
        Spacer(modifier = Modifier.height(120.dp))
        // Only select_pay_type, card and scan_code add a middle section. Any other mode shows just
        // the amount and the back button.
        when (model.payMode.value) {
            "select_pay_type" -> {
                Text(
                    text = stringResource(R.string.kiosk_choose_payment_method),
                    style = AppTypography.tipsText().copy(color = ThemeColors.primary)
                )
                Spacer(modifier = Modifier.height(40.dp))
                CheckoutPayTypeView()
                Spacer(modifier = Modifier.height(160.dp))
            }
            "card" -> {
                Text(
                    text = stringResource(R.string.kiosk_credit_pay_tips),
                    style = AppTypography.tipsText().copy(color = ThemeColors.primary)
                )
                Spacer(modifier = Modifier.height(40.dp))
                // Falls back to an empty URL when the settings hold no card payment picture.
                PayTypeTipsImageView(KioskSettingState.kioskSetting?.payment_setting?.bank_card_payment_picture ?: "")
                Spacer(modifier = Modifier.height(100.dp))
            }
            "scan_code" -> {
                Text(
                    text = stringResource(R.string.kiosk_show_pay_code_tips),
                    style = AppTypography.tipsText().copy(color = ThemeColors.primary)
                )
                Spacer(modifier = Modifier.height(40.dp))
                // TopStart stacks both children in one Box. The image is declared second, so it is
                // drawn over the text field's area.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each scanned code is sent to offlinePay, and then the activity's touch
                    // timeout is restarted.
                    CommonScanCodeTextField {
                        model.offlinePay(payCode = it)
                        activity.resetTouchTimeout()
                    }
                    PayTypeTipsImageView(KioskSettingState.kioskSetting?.payment_setting?.scan_code_payment_picture ?: "")
                }
                Spacer(modifier = Modifier.height(100.dp))
            }
        }
        // The back button exists only while mainDispatcher is false. PayFailView sets it back to
        // false when it returns to payment selection.
        if (!model.mainDispatcher.value) {
            val isPressed = remember {
                mutableStateOf(false)
            }
            Box(
                modifier = Modifier.width(480.dp).height(100.dp)
                    .clip(ThemeShapes.cornerM)
                    .border(2.dp, if (isPressed.value) ThemeColors.selectedColor else ThemeColors.textPrimary, ThemeShapes.cornerM)
                    .clickWithEffect(onPressChanged = { isPressed.value = it }) {
                        // On the selection step, isFeeV2 mode just resets the pay state. Otherwise
                        // the order is cancelled only after the user confirms.
                        if (model.payMode.value == "select_pay_type") {
                            if (model.isFeeV2.value) {
                                model.resetPayState()
                            } else {
                                // On confirm, cancelOrder runs first. Only inside its completion
                                // callback are split payments completed and then the activity
                                // finished, in that order.
                                CommonConfirmController.showDialog(
                                    CommonConfirmParams(
                                        title = ResourceHelper.getString(R.string.kiosk_return_will_cancel_order),
                                        onConfirm = {
                                            model.cancelOrder {
                                                model.completeSplitPayments()
                                                activity.finish()
                                            }
                                        }
                                    )
                                )
                            }
                        } else {
                            // From the card or scan_code step, the page returns to method
                            // selection, restarts the touch timeout and completes split payments,
                            // without cancelling the order.
                            model.payMode.value = "select_pay_type"
                            activity.resetTouchTimeout()
                            model.completeSplitPayments()
                        }
                    }
                    .padding(horizontal = 48.dp),
                contentAlignment = Alignment.Center
            ) {
                // Idle countdown in seconds, remembered inside the button, so it starts again at
                // 180 whenever the button re-enters composition.
                val cancelCountDown = remember {
                    mutableStateOf(180)
                }

                // Keyed on payMode, so every switch between steps while the button is shown resets
                // the countdown to 180.
                LaunchedEffect(model.payMode.value) {
                    cancelCountDown.value = 180
                }

                // Keyed on the count itself: each pass waits one second and decrements, and the
                // new value relaunches the effect. From 180 that takes 180 passes, about three
                // minutes. At 0 it calls cancelOrder with an empty callback, and because the value
                // then stays 0 this happens once, without the split-payment completion or finish
                // used by the confirm dialog.
                LaunchedEffect(cancelCountDown.value) {
                    if (cancelCountDown.value == 0) {
                        model.cancelOrder {}
                    }
                    if(cancelCountDown.value > 0) {
                        delay(1000L)
                        cancelCountDown.value -= 1
                    }
                }
                // The remaining seconds are appended to the kiosk_back text, for example " (42s)".
                Text(
                    text = stringResource(R.string.kiosk_back) + " (${cancelCountDown.value}s)",
                    style = AppTypography.smallText().copy(color = if (isPressed.value) ThemeColors.selectedColor else ThemeColors.primaryVariant)
                )
            }
        }
    }
}

/**
 * Failure result page. It shows the order number if there is one, and returns to payment selection
 * after 60 seconds or on tap.
 */
@Composable
fun PayFailView() {
    val activity: CheckoutActivity = LocalContext.current as CheckoutActivity
    val model: CheckoutViewModel = viewModel()
    // The countdown is held in milliseconds and shown as count/1000 seconds.
    val count = remember {
        mutableStateOf(60000)
    }

    BackHandler(enabled = false) {}
    
    // The Unit key means cancelTouchTimeout runs only once, when the page first enters
    // composition.
    LaunchedEffect(Unit) {
        activity.cancelTouchTimeout()
    }

    // Each pass waits one second and then either subtracts 1000, which relaunches the effect, or
    // acts at zero. Starting from 60000 it takes 60 decrements, then one more second before
    // selectPayType runs. Since count stays 0 afterwards, that action happens only once.
    LaunchedEffect(count.value) {
        delay(1000L)
        if(count.value == 0){
            model.selectPayType()
            // Clearing mainDispatcher makes the back button visible again on the content page.
            if (model.mainDispatcher.value) {
                model.mainDispatcher.value = false
            }
        }else{
            count.value-=1000
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleBarView()
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 500.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_pay_fail),
                contentDescription = null,
                modifier = Modifier.size(160.dp)
            )
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = stringResource(R.string.kiosk_payment_fail),
                style = AppTypography.resultTitle().copy(color = ThemeColors.primary),
                textAlign = TextAlign.Center
            )
            // The order number line and its spacer appear only when orderNoState is non-empty.
            if (model.orderNoState.value.length > 0) {
                Spacer(modifier = Modifier.height(40.dp))
                Text(
                    text = model.orderNoState.value,
                    style = AppTypography.tipsText().copy(color = ThemeColors.primaryVariant),
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(240.dp))
            val isPressed = remember {
                mutableStateOf(false)
            }
            Box(
                modifier = Modifier.widthIn(min = 480.dp).height(100.dp)
                    .clip(ThemeShapes.cornerM)
                    .border(2.dp, if (isPressed.value) ThemeColors.selectedColor else ThemeColors.textPrimary, ThemeShapes.cornerM)
                    .clickWithEffect(onPressChanged = { isPressed.value = it }) {
                        // Tapping does immediately what the countdown does at zero.
                        model.selectPayType()
                        if (model.mainDispatcher.value) {
                            model.mainDispatcher.value = false
                        }
                    }
                    .padding(horizontal = 48.dp),
                contentAlignment = Alignment.Center
            ) {
                // Integer division shows whole seconds, so 37000 renders as " (37s)".
                Text(
                    text = stringResource(R.string.kiosk_back_to_payment_page) + " (${count.value/1000}s)",
                    style = AppTypography.smallText().copy(color = if (isPressed.value) ThemeColors.selectedColor else ThemeColors.primaryVariant)
                )
            }
        }
    }
}

/**
 * Success page for both online and pay-at-cashier orders. It shows the pick-up code and calls
 * loadOrder after 60 seconds or on tap.
 */
@Composable
fun PaySuccessView() {
    val activity: CheckoutActivity = LocalContext.current as CheckoutActivity
    val model: CheckoutViewModel = viewModel()
    val count = remember {
        mutableStateOf(60000)
    }
    // The pick-up code is prefixed with "#". A null orderDetail or pick_up_code leaves just "#".
    val code = "#${model.orderDetail?.pick_up_code ?: ""}"
    val message: String
    val mealMessage: String
    // The wording is chosen from selectedPayType, not payMode. Both success modes that
    // NewCheckoutPage routes here are told apart this way.
    if (model.selectedPayType == "pay_at_cashier") {
        message = stringResource(R.string.kiosk_order_success)
        mealMessage = stringResource(R.string.kiosk_go_to_pay_at_cashier)
    } else {
        message = stringResource(R.string.kiosk_pay_success)
        mealMessage = stringResource(R.string.kiosk_go_to_meal)
    }
    val isPressed = remember {
        mutableStateOf(false)
    }

    BackHandler(enabled = false) {}

    // The Unit key means cancelTouchTimeout runs only once, when the page enters composition.
    LaunchedEffect(Unit) {
        activity.cancelTouchTimeout()
    }

    // Same millisecond countdown as the failure page: 60 one-second decrements, then after one
    // further second a single loadOrder call at zero.
    LaunchedEffect(count.value) {
        delay(1000L)
        if(count.value == 0){
            model.loadOrder()
        }else{
            count.value-=1000
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleBarView()
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 240.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_pay_success),
                contentDescription = null,
                modifier = Modifier.size(200.dp)
            )
            Spacer(modifier = Modifier.height(60.dp))
            Text(
                text = message,
                style = AppTypography.resultTitle().copy(color = ThemeColors.primary),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(100.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(32.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Two 120dp grey rules flank the meal_number label to form a separator line.
                Box(
                    modifier = Modifier.width(120.dp).height(2.dp).background(Color(0xFFC5C5C5))
                )
                Text(
                    text = stringResource(R.string.meal_number),
                    style = AppTypography.subtitleText().copy(color = ThemeColors.primaryVariant)
                )
                Box(
                    modifier = Modifier.width(120.dp).height(2.dp).background(Color(0xFFC5C5C5))
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = code,
                style = AppTypography.amountText().copy(color = ThemeColors.primary)
            )
            Spacer(modifier = Modifier.height(60.dp))
            Text(
                text = mealMessage,
                style = AppTypography.subtitleText().copy(color = ThemeColors.primaryVariant)
            )
            Image(
                painter = rememberVectorPainter(image = AppIcons.IcPayTakeReceipt),
                contentDescription = null,
                modifier = Modifier.width(620.dp).height(440.dp)
            )
            Spacer(modifier = Modifier.height(100.dp))
            Box(
                modifier = Modifier.widthIn(min = 480.dp).height(100.dp)
                    .clip(ThemeShapes.cornerM)
                    .border(2.dp, if (isPressed.value) ThemeColors.selectedColor else ThemeColors.textPrimary, ThemeShapes.cornerM)
                    .clickWithEffect(onPressChanged = { isPressed.value = it }) {
                        // A tap calls loadOrder at once instead of waiting for the countdown.
                        model.loadOrder()
                    }
                    .padding(horizontal = 48.dp),
                contentAlignment = Alignment.Center
            ) {
                // The whole seconds are passed as the format argument of kiosk_back_to_home_page,
                // so 60000 gives "60".
                Text(
                    text = "${stringResource(R.string.kiosk_back_to_home_page, (count.value/1000).toString())}",
                    style = AppTypography.smallText().copy(color = if (isPressed.value) ThemeColors.selectedColor else ThemeColors.primaryVariant)
                )
            }
        }
    }
}

/**
 * Shows a payment-instruction picture loaded from url, centred in a full-width box of fixed 620dp
 * height, so the content below keeps its position whatever the picture's size.
 */
@Composable
fun PayTypeTipsImageView(url: String) {
    Box(
        modifier = Modifier.fillMaxWidth().height(620.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = rememberImagePainter(url),
            contentDescription = null
        )
    }
}

/**
 * Shared 120dp title bar used at the top of every checkout page. The title is centred, and a
 * Divider is aligned to the box's bottom-start edge.
 */
@Composable
fun TitleBarView() {
    Box(
        modifier = Modifier.fillMaxWidth().height(120.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.title_payment),
            style = AppTypography.titleBar()
        )
        Divider(
            modifier = Modifier.align(Alignment.BottomStart).background(ThemeColors.textHint)
        )
    }
}
