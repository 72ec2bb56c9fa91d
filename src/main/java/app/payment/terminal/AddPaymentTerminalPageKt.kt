/*
 * Builds the Compose screen for adding or editing a payment terminal. Every composable here gets
 * the same AddPaymentTerminalViewModel through viewModel(), so they all read and write one shared
 * set of states. addPaymentTerminalPage stacks the top bar over a scrolling form. Based on
 * vm.isPaxOrAdy, the form is either the Pax form (name, read-only type and connection, a four-box
 * IP address, port) or the DeJaVoo device picker. Field callbacks write straight into view-model
 * states and recomposition redraws from them; the save button, delete dialog and loading tip hand
 * control back to view-model methods. Some flags carry other roles: isSubmitting opens the picker
 * and isLoading shows the delete dialog.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)

package app.payment.terminal

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fensaren.data.checkout.model.getSelectDeviceName
import com.fensaren.hardware.R
import com.fensaren.phone_app.payment.viewmodel.AddPaymentTerminalViewModel
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_common.ui.view.CommonSelect
import com.fensaren.phone_common.ui.view.PopupDropDownList
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import kotlinx.coroutines.launch
import ui.view.CommonAppBar
import ui.view.CommonButton
import ui.view.CommonTextField
import ui.view.LoadingTips

/**
 * Shows the selected device's name over a drop-down of vm.devices, with the open state kept in
 * vm.isSubmitting so the select and the popup share it. When nothing is selected, the shown value
 * is null. Picking an entry writes it to vm.selectedDevice.
 */
@Composable
fun renderDeJaVooBasicInfo() {
	val vm = viewModel<AddPaymentTerminalViewModel>()
	CommonSelect(
		title = stringResource(R.string.payment_terminal),
		value = vm.selectedDevice.value?.getSelectDeviceName(),
		isOpen = vm.isSubmitting.value,
		popupView = {
			PopupDropDownList(
				vm.isSubmitting,
				true,
				vm.devices,
				{ it.getSelectDeviceName() },
				{ vm.selectedDevice.value = it }
			)
		},
		padding = PaddingValues(start = 32.dp, end = 32.dp, bottom = 48.dp)
	) {
		// Each tap on the select flips the popup state, e.g. closed (false) becomes open (true)
		// and back.
		vm.isSubmitting.value = !vm.isSubmitting.value
	}
}

/**
 * Lays out the Pax form. Only the name and port fields write back; brand and connection type only
 * show what the view model holds.
 */
@Composable
fun renderPaxBasicInfo() {
	val vm = viewModel<AddPaymentTerminalViewModel>()
	infoTextField(stringResource(R.string.pax_terminal_name),
		vm.deviceName,
		30,
		placeholder = stringResource(R.string.pax_enter_name_tips),
		onValueChange = {
			vm.deviceName.value = it
		}
	)
	// No onValueChange is passed, so infoTextField drops every edit. textHint fills the box
	// background to mark the field as read-only.
	infoTextField(stringResource(R.string.pax_terminal_type),
		vm.brand, enabled = false, color = ThemeColors.textHint)
	infoTextField(stringResource(R.string.pax_connection_method),
		vm.connectType, enabled = false, color = ThemeColors.textHint)

	// Repeats infoTextField's asterisk-and-label layout by hand so the four-box address lines up
	// with the single-box fields around it.
	Row(modifier = Modifier.fillMaxWidth(),
		verticalAlignment = Alignment.Top,
		horizontalArrangement = Arrangement.Start
	) {
		Text(" * ", style = AppTypography.bodyMedium.copy(
			color = ThemeColors.onPrimary
		))
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Text(
				stringResource(R.string.pax_address),
				style = AppTypography.bodyMedium.copy(
					color = ThemeColors.primary
				)
			)
			renderIpInputView()
		}
	}
	// Port keeps at most 10 characters, because infoTextField drops longer text, and only digits.
	// For example, "8080" is stored, while "80a" is ignored and the box keeps its previous value.
	// An empty string passes, so the user can clear the port.
	infoTextField(
		stringResource(R.string.pax_port_number),
		vm.port,
		maxLength = 10,
		keyboardType = KeyboardType.Number,
		placeholder = stringResource(R.string.pax_enter_port_number_tips),
		onValueChange = {
		if (it == "" || it.matches("^\\d+$".toRegex())) {
			vm.port.value = it
		}
		})
}
/**
 * Four octet boxes bound to vm.ipFirst through vm.ipFourth, each filtering input the same way.
 * Focus moves forward when a box reaches three digits or a dot is typed, so a whole address can be
 * typed in one pass. hasText starts true and changes only in the last box's Done action, so the
 * warning border and message appear only after Done is pressed while vm.getIpAddress() is blank.
 */
@Composable
fun renderIpInputView() {
	val vm = viewModel<AddPaymentTerminalViewModel>()

	val focusManager = LocalFocusManager.current
	var hasText = remember {
		mutableStateOf(true)
	}
	val keyboardController = LocalSoftwareKeyboardController.current
	Column(modifier = Modifier) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.height(100.dp)
				.border(
					width = 1.dp,
					color = if (hasText.value) ThemeColors.onSecondary else ThemeColors.warning,
					RoundedCornerShape(10.dp)
				)
				.padding(12.dp),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start
		) {


			// A new value with any non-digit is rejected whole and the state stays as it was. A
			// '.' first moves focus and is then rejected too, so typing "19." leaves "19" and
			// jumps to the second box. An empty value passes the range test as blank and is
			// stored, which clears the box. A stored value of three characters, e.g. "192", sends
			// focus onward.
			CommonTextField(
				value = vm.ipFirst.value,
				onValueChange = {
					it.forEach { char ->
						if (char == '.') {
							// 转移到下一个输入框
							focusManager.moveFocus(FocusDirection.Next)
						}
						// 确保输入的是数字
						if (char < '0' || char > '9') {
							// Returning from the CommonTextField lambda skips the clamp and the
							// store below, so this keystroke has no effect.
							return@CommonTextField
						}
					}

					// 确保输入的数字在 0-255 范围内
					if (it.isNotBlank() && (it.length > 3 || it.toInt() > 255)) {
						// The length test runs first, so toInt() only ever sees one to three
						// digits and cannot overflow on a long paste. Over-range input is clamped:
						// "300" and "1234" both become "255", while "000" is kept as typed.
						vm.ipFirst.value = "255"
					} else {
						vm.ipFirst.value = it.trim()
					}
					if (vm.ipFirst.value.length == 3) {
						//跳到下一个输入框
						focusManager.moveFocus(FocusDirection.Next)
					}
				},
				modifier = Modifier
					.width(120.dp)
					.background(Color.White),
				placeholder = "",
				textStyle = AppTypography.bodyMedium.copy(color = ThemeColors.primaryVariant),
				placeholderStyle = AppTypography.bodySmall.copy(
					color = ThemeColors.primary),
				keyboardOptions = KeyboardOptions(
					keyboardType = KeyboardType.Number,
					imeAction = ImeAction.Next
				),
				leading = {}
			)
			Text(".",
				modifier = Modifier.align(Alignment.Bottom).padding(end = 12.dp),
				style = AppTypography.bodySmall.copy(
					color = ThemeColors.primary)
			)
			// Same filtering, clamping and auto-advance as the first box, writing vm.ipSecond.
			CommonTextField(
				value = vm.ipSecond.value,
				onValueChange = {
					it.forEach { char ->
						if (char == '.') {
							focusManager.moveFocus(FocusDirection.Next)
						}
						// 确保输入的是数字
						if (char < '0' || char > '9') {
							return@CommonTextField
						}
					}

					// 确保输入的数字在 0-255 范围内
					if (it.isNotBlank() && (it.length > 3 || it.toInt() > 255)) {
						vm.ipSecond.value = "255"
					} else {
						vm.ipSecond.value = it.trim()
					}
					if (vm.ipSecond.value.length == 3) {
						//跳到下一个输入框
						focusManager.moveFocus(FocusDirection.Next)
					}
				},
				modifier = Modifier
					.width(120.dp)
					.background(Color.White),
				placeholder = "",
				textStyle = AppTypography.bodyMedium.copy(color = ThemeColors.primaryVariant),
				placeholderStyle = AppTypography.bodySmall.copy(
					color = ThemeColors.primary),
				keyboardOptions = KeyboardOptions(
					keyboardType = KeyboardType.Number,
					imeAction = ImeAction.Next
				),
				leading = {}
			)
			Text(".",
				modifier = Modifier.align(Alignment.Bottom).padding(end = 12.dp),
				style = AppTypography.bodySmall.copy(
					color = ThemeColors.primary)
			)
			// Same rules for vm.ipThird. Its keyboard asks for the decimal layout, but a typed '.'
			// still only moves focus and is not stored.
			CommonTextField(
				value = vm.ipThird.value,
				onValueChange = {
					it.forEach { char ->
						if (char == '.') {
							focusManager.moveFocus(FocusDirection.Next)
						}
						// 确保输入的是数字
						if (char < '0' || char > '9') {
							return@CommonTextField
						}
					}

					// 确保输入的数字在 0-255 范围内
					if (it.isNotBlank() && (it.length > 3 || it.toInt() > 255)) {
						vm.ipThird.value = "255"
					} else {
						vm.ipThird.value = it.trim()
					}
					if (vm.ipThird.value.length == 3) {
						//跳到下一个输入框
						focusManager.moveFocus(FocusDirection.Next)
					}
				},
				modifier = Modifier
					.width(120.dp)
					.background(Color.White),
				placeholder = "",
				textStyle = AppTypography.bodyMedium.copy(color = ThemeColors.primaryVariant),
				placeholderStyle = AppTypography.bodySmall.copy(
					color = ThemeColors.primary),
				keyboardOptions = KeyboardOptions(
					keyboardType = KeyboardType.Decimal,
					imeAction = ImeAction.Next
				),
				leading = {}
			)
			Text(".",
				modifier = Modifier.align(Alignment.Bottom).padding(end = 12.dp),
				style = AppTypography.bodySmall.copy(
					color = ThemeColors.primary)
			)
			// The last octet has no advance at three digits. Its Done action hides the keyboard
			// and re-checks the assembled address to set hasText.
			CommonTextField(
				value = vm.ipFourth.value,
				onValueChange = {
					it.forEach { char ->
						if (char == '.') {
							focusManager.moveFocus(FocusDirection.Next)
						}
						// 确保输入的是数字
						if (char < '0' || char > '9') {
							return@CommonTextField
						}
					}

					// 确保输入的数字在 0-255 范围内
					if (it.isNotBlank() && (it.length > 3 || it.toInt() > 255)) {
						vm.ipFourth.value = "255"
					} else {
						vm.ipFourth.value = it.trim()
					}
				},
				modifier = Modifier
					.width(120.dp)
					.background(Color.White),
				placeholder = "",
				textStyle = AppTypography.bodyMedium.copy(color = ThemeColors.primaryVariant),
				placeholderStyle = AppTypography.bodySmall.copy(
					color = ThemeColors.primary),
				keyboardOptions = KeyboardOptions(
					keyboardType = KeyboardType.Number,
					imeAction = ImeAction.Done
				),
				keyboardActions = KeyboardActions(onDone = {
					// 关闭输入法
					keyboardController?.hide()
					hasText.value = vm.getIpAddress().isNotBlank()
				}),
				leading = {}
			)
		}
		// While hasText holds the text is empty, but the padding still reserves the line's space,
		// so the layout does not jump when the warning appears.
		Text(if (!hasText.value) stringResource(R.string.pax_enter_ip_tips) else "",
			modifier = Modifier.padding(top = 10.dp, bottom = 30.dp),
			style = AppTypography.labelSmall.copy(
				color = ThemeColors.warning
			)
		)
	}
}
/**
 * Root of the screen. The Box draws later children on top, so the delete dialog and then the
 * loading tip cover the form whenever their flags are set.
 */
@Composable
fun addPaymentTerminalPage() {
	val vm = viewModel<AddPaymentTerminalViewModel>()
	// The cast throws ClassCastException if this is hosted in a context that is not an Activity.
	// The Activity is what deleteOnClick receives.
	var activity = LocalContext.current as Activity
	Box {
		Column(
			modifier = Modifier
				.fillMaxSize()
				.background(Color.White)) {
			renderTopBar()
			addPaymentTerminalPageContent {
				if (vm.isPaxOrAdy.value) {
					renderPaxBasicInfo()
				} else {
					renderDeJaVooBasicInfo()
				}
			}
		}
		// vm.isLoading is raised by the delete text in renderTopBar. Dismissing clears it, and
		// confirming calls vm.deleteOnClick with the Activity.
		if (vm.isLoading.value) {
			PaxDeleteDeviceDialog({vm.isLoading.value = false},
				onConfirm =  {
					vm.deleteOnClick(activity)
				})
		}
		// Drawn last, so while vm.isConnecting is true it sits above both the form and the delete
		// dialog.
		if (vm.isConnecting.value) {
			LoadingTips("loading...")
		}
	}
}


/**
 * Wraps the caller's form in a padded column. The inner part takes the remaining height and
 * scrolls, so the save button stays in its own row under the form however long the form grows.
 */
@Composable
fun addPaymentTerminalPageContent(content: @Composable () -> Unit) {
	val vm = viewModel<AddPaymentTerminalViewModel>()
	// Same cast as the page: a context that is not an Activity throws here before anything is
	// drawn.
	var context = LocalContext.current as Activity
	Column(
		modifier = Modifier
			.padding(horizontal = 24.dp)
			.padding(top = 80.dp, bottom = 80.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Column(modifier = Modifier
			.weight(1f)
			.verticalScroll(rememberScrollState())) {
			content()
		}
		Row(
			modifier = Modifier.fillMaxWidth(),
			verticalAlignment = Alignment.Top,
			horizontalArrangement = Arrangement.Center
		) {
			CommonButton(
				modifier = Modifier.width(352.dp),
				text = stringResource(kiosk.swipesaverpos.us.R.string.common_save),
				size = ButtonSize.Medium,
				color = ThemeColors.defaultColor,
				shape = ThemeShapes.cornerM) {
					// Save hands over only the Activity. Everything the fields entered has already
					// been written into the shared view model.
					vm.onSavePayTerminalClick(context)
				}
		}
	}
}

/**
 * Both the title and the delete control follow vm.isNewDevice. A new device gets the add title and
 * no delete; an existing one gets the edit title plus delete.
 */
@Composable
fun renderTopBar() {
	val vm = viewModel<AddPaymentTerminalViewModel>()
	var title = if (vm.isNewDevice.value) stringResource(R.string.pax_add_payment) else stringResource(R.string.payment_terminal_settings_edit)
	Row(
		modifier = Modifier
			.height(120.dp)
			.background(Color.White),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start) {
		CommonAppBar(
			title = title,
			content = {
				if (!vm.isNewDevice.value) {
					Text(stringResource(kiosk.swipesaverpos.us.R.string.kiosk_delete),
						modifier = Modifier
							.clickableNoIndication {
								// Only raises the flag. The delete call itself waits until the
								// dialog in addPaymentTerminalPage is confirmed.
								vm.isLoading.value = true
							}
							.border(1.dp, ThemeColors.textPrimary, shape = ThemeShapes.cornerXl)
							.padding(horizontal = 20.dp, vertical = 15.dp),
						style = AppTypography.titleMedium.copy(color = ThemeColors.secondary)
					)
				}
			},
			contentPadding = PaddingValues(end = 40.dp))
	}

}
/**
 * Labelled single-line input that never writes state itself: it shows state.value and forwards
 * accepted text to onValueChange. An edit is dropped when the field is disabled, when no callback
 * is given, or when the new text is longer than maxLength. For example, with 30 a 31-character
 * paste is rejected whole, not cut to 30. color fills the input box, and placeholder is used as
 * the warning shown under it.
 */
@Composable
fun infoTextField(
	label: String,
	state: MutableState<String>,
	maxLength: Int = 30,
	enabled: Boolean = true,
	keyboardType: KeyboardType? = null,
	color: Color = Color.White,
	placeholder: String = "",
	onValueChange: ((String) -> Unit)? = null,
) {
	var isFocused by remember { mutableStateOf(false) }
	var focusManager = LocalFocusManager.current
	val keyboardController = LocalSoftwareKeyboardController.current
	// Starts true so no warning shows until Done is first pressed. After that it tracks whether
	// state was non-empty at that moment.
	var hasText by remember {
		mutableStateOf(true)
	}
	val coroutineScope = rememberCoroutineScope()
	val bringIntoViewRequester = remember { BringIntoViewRequester() }
	Row(modifier = Modifier.fillMaxWidth(),
		verticalAlignment = Alignment.Top,
		horizontalArrangement = Arrangement.Start
	) {
		Text(" * ", style = AppTypography.bodyMedium.copy(
			color = ThemeColors.onPrimary
		))
		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Text(
				label,
				style = AppTypography.bodyMedium.copy(
					color = ThemeColors.primary
				)
			)
			// The border switches to the warning colour when hasText is false. color is the box
			// background, e.g. textHint for the read-only Pax fields.
			Row(modifier = Modifier
				.padding(top = 20.dp)
				.fillMaxWidth()
				.height(100.dp)
				.border(
					1.dp, if (hasText) ThemeColors.onSecondary else ThemeColors.warning,
					RoundedCornerShape(10.dp)
				)
				.background(color)
				.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.Start) {
				// weight(1f) gives the text the row's spare width, and focusable(enabled) keeps
				// disabled fields out of the focus order.
				var modifier = Modifier
					.weight(1f)
					.focusable(enabled)
				if (enabled) {
					// Focus tracking runs only for editable fields. On gaining focus,
					// bringIntoView is called inside a coroutine because it is a suspending call.
					modifier = modifier.onFocusChanged { focusState ->
							isFocused = focusState.isFocused
						}
						.onFocusEvent {
							if (it.isFocused) {
								coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
							}
						}
				}

				// Pressing Done hides the keyboard, clears focus and re-reads state, so emptying a
				// field and pressing Done turns the border to the warning colour.
				CommonTextField(
					value = state.value, onValueChange = {
					if (enabled && it.length <= maxLength && onValueChange != null) {
						onValueChange(it)
					}
					},
					modifier = modifier,
					placeholder = "",
					textStyle = AppTypography.bodySmall.copy(color = ThemeColors.selection),
					enabled = enabled,
					placeholderStyle = AppTypography.bodySmall,
					keyboardOptions = KeyboardOptions(
						keyboardType = keyboardType ?: KeyboardType.Text,
						imeAction = ImeAction.Done
					),
					keyboardActions = KeyboardActions(onDone = {
						// 关闭输入法
						keyboardController?.hide()
						// 清除焦点
						focusManager.clearFocus()
						hasText = state.value.isNotEmpty()
					}),
					cursorBrush = SolidColor(ThemeColors.textPrimary)
				)
			}
			// The placeholder argument is shown here as the warning text, while CommonTextField
			// itself always gets an empty placeholder. With the default "", the warning line stays
			// blank.
			Text(if (hasText) "" else placeholder,
				modifier = Modifier.padding(top = 10.dp, bottom = 30.dp),
				style = AppTypography.labelSmall.copy(
					color = ThemeColors.warning
				)
			)
		}
	}
}
