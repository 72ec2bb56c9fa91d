/*
 * Builds a hardware self-test screen that lists device facts, network and permission status,
 * configured printers, the payment device or card readers, and attached USB devices, each with a
 * pass or fail mark and optional retry or action controls. RaltaZaPage lays out a tips banner and
 * a scrolling column holding DeviceInfoView and HardwareInfoView, and overlays a return button.
 * Every section reads its data from the same RaltaZaViewModel through `.value` reads during
 * composition, so changes to that state redraw the affected rows. Cards are built from
 * RaltaZaListItemView (icon plus content), HardwareInfoItemDeviceView (status row plus label and
 * action), and TextItemView, which decides between mark, spinner and refresh icon.
 */
package raltaza

import android.app.Activity
import android.os.Build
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
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickWithEffect
import app.ui.ext.clickableNoIndication

import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.pay.stripe.StripeBluetoothReaderStatus
import com.fensaren.data.shop.model.canAddPoser
import com.fensaren.data.shop.model.isStripeConnectPay
import com.fensaren.hardware.R
import com.fensaren.phone_app.hardware_self_test.view_model.RaltaZaViewModel
import com.fensaren.phone_common.ui.view.ButtonStyle

import terminal.StripeTerminalManager

import ui.view.CommonButton
import ui.view.LoadingTips

import ext.isTrue

/**
 * Wraps TextItemView with the subtitle style in the secondary color. It never forwards
 * isRefreshing, so these rows never show the spinning icon. A non-null onClick becomes the refresh
 * icon's handler, which appears only when showStatus is true and the row is not OK.
 */
@Composable
fun DeviceInfoTextItemView(
    title: String,
    content: String,
    showStatus: Boolean = true,
    isOk: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    TextItemView(
        title = title,
        content = content,
        titleStyle = AppTypography.subtitle().copy(color = ThemeColors.secondary),
        showStatus = showStatus,
        isOk = isOk,
        onRefresh = onClick
    )
}

@Composable
private fun DeviceInfoView() {
    // viewModel() returns the instance kept by the current ViewModelStoreOwner, so this view,
    // HardwareInfoView and RaltaZaPage all read and change the same state.
    val model = viewModel<RaltaZaViewModel>()
    RaltaZaListItemView(
        title = stringResource(R.string.kiosk_current_device_info),
        icon = kiosk.swipesaverpos.us.R.drawable.icon_device_info,
        padding = PaddingValues(horizontal = 45.dp, vertical = 40.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // showStatus is false here and on the next row, so TextItemView draws only the plain
            // content text with no mark or refresh icon.
            DeviceInfoTextItemView(stringResource(R.string.kiosk_android_version), Build.VERSION.RELEASE, false)
            Spacer(modifier = Modifier.height(24.dp))
            DeviceInfoTextItemView(stringResource(R.string.kiosk_other_information), model.deviceInfo.value, false)
            Spacer(modifier = Modifier.height(24.dp))
            // The text and the mark both follow networkAvailable. No onClick is passed, so a
            // failed network row has no refresh icon.
            DeviceInfoTextItemView(
                title = stringResource(R.string.kiosk_network),
                content = if (model.networkAvailable.value) {
                    stringResource(R.string.kiosk_network_normal)
                } else {
                    stringResource(R.string.kiosk_network_error)
                },
                isOk = model.networkAvailable.value
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The mark follows paymentPassed. While it is false, the refresh icon is shown and
            // calls requestBluetoothPermission. Once it is true, onClick is null and the icon
            // disappears.
            DeviceInfoTextItemView(
                stringResource(R.string.kiosk_permission_acquisition),
                stringResource(R.string.kiosk_bluetooth_permission),
                isOk = model.paymentPassed.value,
                onClick = if (model.paymentPassed.value) null else {
                    { model.requestBluetoothPermission() }
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The empty title still takes the weighted title slot, so this row reads as a second
            // line under the permission row above. Its mark follows printerPassed, and the refresh
            // icon calls requestLocationPermission until that is true.
            DeviceInfoTextItemView(
                title = "",
                content = stringResource(R.string.kiosk_location_permission),
                isOk = model.printerPassed.value,
                onClick = if (model.printerPassed.value) null else {
                    { model.requestLocationPermission() }
                }
            )
        }
    }
}

/**
 * Uses the same minimum height of 124dp, corner shape, half-transparent grey fill and 24dp padding
 * as HardwareInfoItemDeviceView, so an empty list keeps the size of a one-device list.
 */
@Composable
private fun HardwareInfoItemDeviceEmptyView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 124.dp)
            .clip(ThemeShapes.cornerM)
            .background(Color(0x80F2F2F2), ThemeShapes.cornerM)
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.kiosk_no_device_yet),
            style = AppTypography.caption().copy(color = ThemeColors.secondary)
        )
    }
}

/**
 * A device card with a status row on top and, below it, a bordered label chip on the left and an
 * optional pill-shaped action on the right. The action is drawn only when onAction is non-null.
 * actionText defaults to empty, so callers that pass onAction also pass the text.
 */
@Composable
private fun HardwareInfoItemDeviceView(
    title: String,
    content: String,
    label: String,
    actionText: String = "",
    showStatus: Boolean = true,
    isOk: Boolean = false,
    isRefreshing: Boolean = false,
    onRefresh: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 124.dp)
            .clip(ThemeShapes.cornerM)
            .background(Color(0x80F2F2F2), ThemeShapes.cornerM)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Status, spinner and refresh logic all live in TextItemView. This card only supplies the
        // item title style and the flags.
        HardwareInfoTextItemView(
            title = title,
            content = content,
            showStatus = showStatus,
            isOk = isOk,
            isRefreshing = isRefreshing,
            onRefresh = onRefresh
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Clipping comes before background and border, so the chip's fill and outline both
            // follow the small corner shape.
            Text(
                text = label,
                modifier = Modifier
                    .clip(ThemeShapes.cornerXs)
                    .background(Color.White, ThemeShapes.cornerXs)
                    .border(1.dp, ThemeColors.textPrimary, ThemeShapes.cornerXs)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                style = AppTypography.caption().copy(color = ThemeColors.secondary)
            )
            // The weighted spacer takes all free width, which pushes the action pill to the right
            // edge whatever the label's length.
            Spacer(modifier = Modifier.weight(1f))
            if (onAction != null) {
                Text(
                    text = actionText,
                    modifier = Modifier
                        .clip(ThemeShapes.cornerXxxl)
                        .background(Color.White, ThemeShapes.cornerXxxl)
                        .border(1.dp, ThemeColors.defaultColor, ThemeShapes.cornerXxxl)
                        .clickableNoIndication(onClick = { onAction() })
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    style = AppTypography.action().copy(color = ThemeColors.defaultColor)
                )
            }
        }
    }
}

/**
 * Section heading with an optional "add new device" button beside it. The button exists only when
 * onAdd is non-null. Pressing it tints it with the default color at 5% alpha while it runs onAdd.
 */
@Composable
private fun HardwareInfoItemTitleView(
    title: String,
    onAdd: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = AppTypography.sectionTitle().copy(color = ThemeColors.primary)
        )
        if (onAdd != null) {
            Text(
                text = stringResource(R.string.kiosk_add_new_device),
                modifier = Modifier
                    .clip(ThemeShapes.cornerXs)
                    .background(Color.White, ThemeShapes.cornerXs)
                    .border(2.dp, ThemeColors.defaultColor, ThemeShapes.cornerXs)
                    .clickWithEffect(
                        pressedColor = ThemeColors.defaultColor.copy(alpha = 0.05f),
                        onClick = onAdd
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                style = AppTypography.action().copy(color = ThemeColors.defaultColor)
            )
        }
    }
}

/**
 * Same as DeviceInfoTextItemView but with the item title style in the primary color. It forwards
 * isRefreshing, so device cards can show the spinner.
 */
@Composable
fun HardwareInfoTextItemView(
    title: String,
    content: String,
    showStatus: Boolean = true,
    isOk: Boolean = false,
    isRefreshing: Boolean = false,
    onRefresh: (() -> Unit)? = null,
) {
    TextItemView(
        title = title,
        content = content,
        titleStyle = AppTypography.itemTitle().copy(color = ThemeColors.primary),
        showStatus = showStatus,
        isOk = isOk,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh
    )
}

/**
 * Stacks the printer, payment and USB sections 24dp apart. The 200dp bottom padding leaves scroll
 * room, so the last card can be moved above the return button that RaltaZaPage draws over the
 * bottom of the page.
 */
@Composable
private fun HardwareInfoView() {
    val model = viewModel<RaltaZaViewModel>()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 200.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        RaltaZaListItemView(
            title = stringResource(R.string.kiosk_hardware_info),
            icon = kiosk.swipesaverpos.us.R.drawable.icon_hardware_info_printer
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // onAdd is always set here, so the printer section always offers the add button.
                HardwareInfoItemTitleView(
                    title = stringResource(R.string.kiosk_hardware_info_printer),
                    onAdd = DismissPrinterAction
                )
                if (model.printers.isEmpty()) {
                    HardwareInfoItemDeviceEmptyView()
                } else {
                    for (i in model.printers.indices) {
                        val printer = model.printers[i]
                        // Per-printer connection state is looked up by serial number. Its
                        // isConnecting and connectSuccess holders are read with .value, so each
                        // card redraws when that printer's state changes.
                        val state = model.getOrCreatePrinterState(printer.sn)
                        val connectSuccess = state.connectSuccess
                        val isConnecting = state.isConnecting
                        HardwareInfoItemDeviceView(
                            title = printer.name,
                            content = when {
                                isConnecting.value -> stringResource(R.string.kiosk_device_connecting)
                                connectSuccess.value -> stringResource(R.string.kiosk_device_connect_success)
                                else -> stringResource(R.string.kiosk_device_connect_fail)
                            },
                            label = if (printer.printer_brand == "universal") {
                                printer.printer_type
                            } else {
                                printer.printer_brand
                            },
                            actionText = stringResource(R.string.kiosk_edit),
                            showStatus = true,
                            isOk = connectSuccess.value,
                            isRefreshing = isConnecting.value,
                            onRefresh = if (connectSuccess.value) null else {
                                ConnectPrinterAction(isConnecting, model, printer)
                            },
                            onAction = SelectPrinterAction(printer)
                        )
                    }
                }
            }

        }
        // The payment section has no group title and picks one of three layouts from
        // paymentSetting: a configured terminal, Stripe readers, or an empty placeholder.
        RaltaZaListItemView(icon = kiosk.swipesaverpos.us.R.drawable.icon_hardware_payment_stripe) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Read once, so both branch tests below use the same snapshot of the setting.
                val value = model.paymentSetting.value
                // The terminal layout is used only when a setting exists and canAddPoser() is
                // true. The add button additionally depends on terminalBrand matching one of the
                // listed names.
                if (value != null && value.canAddPoser()) {
                    HardwareInfoItemTitleView(
                        title = stringResource(R.string.kiosk_hardware_info_payment_device),
                        // Adding a device is offered only for these terminal brands
                        onAdd = if (model.terminalBrand.value == "Pax" || model.terminalBrand.value == "Ady" || model.terminalBrand.value == "Dejavoo" || (model.terminalBrand.value == "Dime") || (model.terminalBrand.value == "Stripe") || (model.terminalBrand.value == "Adyen") || (model.terminalBrand.value == "RM")
                            || model.terminalBrand.value == "GHL"
                            || model.terminalBrand.value == "WalLee"
                        ) {
                            ClearDeviceAction
                        } else {
                            null
                        }
                    )
                    val terminalConfig = model.terminalConfig.value
                    // With no terminal config, only the placeholder card is drawn below the
                    // heading.
                    if (terminalConfig == null) {
                        HardwareInfoItemDeviceEmptyView()
                    } else {
                        // LocalContext can only be read inside composition, so it is captured here
                        // and handed to ScanDevicesAction for later use in the click.
                        val context = LocalContext.current
                        // Status is matched by comparing terminalStatus with localized strings. It
                        // is OK only when it equals pax_connected and spinning only when it equals
                        // pax_device_connecting, so the model must store exactly those strings.
                        // When hasState is false, the row shows an empty plain content and no
                        // mark. An empty config name falls back to the generic payment device
                        // label.
                        HardwareInfoItemDeviceView(
                            title = terminalConfig.name.ifEmpty { StringUtils.getString(R.string.kiosk_payment_device) },
                            content = if (terminalConfig.hasState) model.terminalStatus.value else "",
                            label = terminalConfig.ip,
                            actionText = stringResource(R.string.pax_settings),
                            showStatus = terminalConfig.hasState,
                            isOk = model.terminalStatus.value == stringResource(R.string.pax_connected),
                            isRefreshing = model.terminalStatus.value == stringResource(R.string.pax_device_connecting),
                            onRefresh = ScanDevicesAction(model, context),
                            onAction = ResetDeviceAction
                        )
                    }
                } else if ((value?.isStripeConnectPay()).isTrue()) {
                    // The Stripe reader layout has no add button, since onAdd is omitted.
                    HardwareInfoItemTitleView(
                        title = stringResource(R.string.kiosk_hardware_info_payment_device)
                    )
                    if (model.readers.isEmpty()) {
                        HardwareInfoItemDeviceEmptyView()
                    } else {
                        // A single reader status stream is collected for the whole list, starting
                        // at connecting before the first emission. Every reader card therefore
                        // sees the same status value.
                        val readerState = StripeTerminalManager.readerStatusFlow()
                            .collectAsState(StripeBluetoothReaderStatus.connecting)
                        for (i in model.readers.indices) {
                            val reader = model.readers[i]
                            // A reader counts as selected when its serial number equals the
                            // selected reader's serial number.
                            val selected = model.selectedReader.value?.serialNumber == reader.serialNumber
                            // This when has no else branch, so it must cover every reader status
                            // value or it will not compile.
                            val status = when (readerState.value) {
                                StripeBluetoothReaderStatus.connecting -> stringResource(R.string.kiosk_device_connecting)
                                StripeBluetoothReaderStatus.connected -> stringResource(R.string.kiosk_device_connect_success)
                                StripeBluetoothReaderStatus.disconnected -> stringResource(R.string.kiosk_device_connect_fail)
                            }
                            // showStatus is tied to selected, so unselected cards fall back to
                            // TextItemView's plain content branch. There their empty content is
                            // shown, and the shared isOk and isRefreshing flags have no effect.
                            HardwareInfoItemDeviceView(
                                title = reader.serialNumber ?: "",
                                // Only the selected reader shows its connection status
                                content = if (selected) status else "",
                                label = stringResource(R.string.kiosk_hardware_info_connect_type_bluetooth),
                                actionText = stringResource(R.string.kiosk_use_this_device),
                                showStatus = selected,
                                isOk = readerState.value == StripeBluetoothReaderStatus.connected,
                                isRefreshing = readerState.value == StripeBluetoothReaderStatus.connecting,
                                onRefresh = if (readerState.value == StripeBluetoothReaderStatus.disconnected) {
                                    ConnectReaderAction(model, reader)
                                } else {
                                    null
                                },
                                onAction = if (selected) null else {
                                    SelectReaderAction(model, reader)
                                }
                            )

                        }
                    }
                } else {
                    // Used when paymentSetting is null or matches neither case: a heading with a
                    // placeholder and no controls.
                    HardwareInfoItemTitleView(
                        title = stringResource(R.string.kiosk_hardware_info_payment_device)
                    )
                    HardwareInfoItemDeviceEmptyView()
                }
            }
        }
        RaltaZaListItemView(icon = kiosk.swipesaverpos.us.R.drawable.icon_hardware_usb_device) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                HardwareInfoItemTitleView(
                    title = stringResource(R.string.kiosk_hardware_usb_devices)
                )
                if (model.usbDevices.isEmpty()) {
                    HardwareInfoItemDeviceEmptyView()
                } else {
                    // Each listed USB device is drawn as connected with an OK mark, and with no
                    // retry or action, because neither callback is passed.
                    for (i in model.usbDevices.indices) {
                        val item = model.usbDevices[i]
                        HardwareInfoItemDeviceView(
                            title = item.productName ?: "",
                            content = stringResource(R.string.kiosk_device_connect_success),
                            label = stringResource(R.string.kiosk_hardware_info_connect_type_usb),
                            showStatus = true,
                            isOk = true
                        )
                    }
                }
            }
        }
    }
}

/**
 * A section frame: an optional group title above a row that holds a 320dp icon tile and a content
 * box. height(IntrinsicSize.Min) sizes the row from its children's minimum intrinsic heights, so
 * the content box's fillMaxHeight matches at least the tile's 320dp.
 */
@Composable
fun RaltaZaListItemView(
    title: String? = null,
    icon: Int,
    padding: PaddingValues? = null,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null or blank title skips the heading. The payment and USB sections rely on this by
        // passing no title.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                style = AppTypography.groupTitle().copy(color = ThemeColors.primary)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(320.dp)
                    .clip(ThemeShapes.cornerM)
                    .background(Color.White, ThemeShapes.cornerM)
                    .border(
                        width = 2.dp,
                        color = ThemeColors.textPrimary,
                        shape = ThemeShapes.cornerM
                    )
                    .let {
                        // The padding is applied after size, background and border, so it insets
                        // the drawn image inside the same 320dp tile instead of growing the tile.
                        // DeviceInfoView uses 45dp by 40dp.
                        if (padding != null) {
                            it.padding(padding)
                        } else {
                            it
                        }
                    }
            )
            // weight(1f) gives the content all the width left after the 320dp tile and the 24dp
            // gap.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}

/**
 * A full-width warning banner with a 24dp icon and danger-colored text. It grows past 72dp when
 * the tip wraps.
 */
@Composable
private fun SelfTestTipsView(tips: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 72.dp)
            .background(Color(0xFFFFEFE3))
            .padding(horizontal = 40.dp, vertical = 20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Image(
                painter = painterResource(kiosk.swipesaverpos.us.R.drawable.ic_self_test_tips),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = tips,
                style = AppTypography.tips().copy(
                    color = ThemeColors.danger
                )
            )
        }
    }
}

/**
 * The shared row behind every status line. The title takes the free width and is cut to one line
 * with an ellipsis. The right part is 150 to 460dp wide. If showStatus is false, only the content
 * is shown. If refreshing, the content is shown with a spinner. Otherwise a tick or cross, the
 * content, and a refresh icon when onRefresh is non-null.
 */
@Composable
fun TextItemView(
    title: String,
    content: String,
    titleStyle: TextStyle,
    showStatus: Boolean = true,
    isOk: Boolean = false,
    isRefreshing: Boolean = false,
    onRefresh: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) lets the title shrink first, so long titles are ellipsized instead of
        // squeezing the status area below its 150dp minimum.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = titleStyle
        )
        Row(
            modifier = Modifier
                .widthIn(min = 150.dp, max = 460.dp)
                .padding(start = 10.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showStatus) {
                // The mark is hidden while refreshing, so a result from before the retry is not
                // shown next to the spinner.
                if (!isRefreshing) {
                    Image(
                        painter = painterResource(if (isOk) kiosk.swipesaverpos.us.R.drawable.ic_selft_test_ok else kiosk.swipesaverpos.us.R.drawable.ic_selft_test_error),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(
                    text = content,
                    style = AppTypography.content().copy(color = ThemeColors.primary)
                )
                // This gap is added even when no trailing icon follows, which keeps the content
                // text's position stable.
                Spacer(modifier = Modifier.width(8.dp))
                if (isRefreshing) {
                    // The transition is created only inside this branch, so it runs only while
                    // isRefreshing is true. Leaving the branch drops it, and the next refresh
                    // starts again at 0 degrees. The rotation goes 0 to 360 in 1000ms with linear
                    // easing and restarts each cycle, which is one full turn per second.
                    val infiniteTransition = rememberInfiniteTransition()
                    val rotation by infiniteTransition.animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(durationMillis = 1000, easing = LinearEasing),
                        )
                    )
                    Image(
                        painter = painterResource(kiosk.swipesaverpos.us.R.drawable.ic_selft_test_refreshing),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .rotate(rotation),
                    )
                } else {
                    // When not refreshing, the retry icon is shown only when a handler exists.
                    // Tapping it calls onRefresh.
                    if (onRefresh != null) {
                        Image(
                            painter = painterResource(kiosk.swipesaverpos.us.R.drawable.ic_selft_test_refresh),
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .clickableNoIndication(onClick = { onRefresh() })
                        )
                    }
                }
            } else {
                Text(
                    text = content,
                    style = AppTypography.content().copy(color = ThemeColors.primary)
                )
            }
        }
    }
}

/**
 * The page's root composable. The cast requires LocalContext to be an Activity, and a wrapped
 * context would throw here. The same Activity is passed to ExitPageAction for the return button.
 */
@Composable
fun RaltaZaPage() {
    val model = viewModel<RaltaZaViewModel>()
    val context = LocalContext.current
    val activity = context as Activity
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {},
        backgroundColor = Color.White
    ) { padding ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both branches add the same 40dp gap. The tips banner appears only while
                // statusMessage is non-empty.
                if (model.statusMessage.value.isEmpty()) {
                    Spacer(modifier = Modifier.height(40.dp))
                } else {
                    SelfTestTipsView(model.statusMessage.value)
                    Spacer(modifier = Modifier.height(40.dp))
                }
                // The Scaffold's bottom inset is applied before verticalScroll, so the inset stays
                // outside the scrolling area. The top is already handled by the spacer above.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = 40.dp,
                            end = 40.dp,
                            bottom = padding.calculateBottomPadding(),
                        )
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    DeviceInfoView()
                    HardwareInfoView()
                }
            }
            // Drawn after the column in the Box, so the button sits on top of the scrolling
            // content at the bottom center rather than taking layout space.
            CommonButton(
                modifier = Modifier
                    .padding(top = 72.dp, bottom = 52.dp)
                    .width(400.dp)
                    .align(Alignment.BottomCenter),
                text = stringResource(R.string.kiosk_return_to_home_page),
                style = ButtonStyle.Primary,
                color = ThemeColors.defaultColor,
                shape = ThemeShapes.cornerM,
                onClick = ExitPageAction(model, activity)
            )
        }
    }
    // Drawn after the Scaffold, so the loading tip appears over the whole page whenever
    // permissionsGranted is true.
    if (model.permissionsGranted.value) {
        LoadingTips("loading...")
    }
}
