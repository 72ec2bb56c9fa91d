/*
 * Builds the kiosk ordering screen in Compose. placeOrderPage chooses which layers to show from
 * flags in PlaceOrderViewModel and NewConfirmOrderViewModel, and placeOrderCompletedContent lays
 * out the top bar, the menu and the bottom order bar inside a modal bottom-sheet layout. Each
 * composable gets its view models through viewModel(), which returns the same instance for the
 * same ViewModelStoreOwner, so they all share one state. For example, submitEnabled is set by the
 * order button and read by placeOrderPage to show the confirm page. Idle-timeout events and
 * changes in sheet visibility drive cleanup of the keyboard, the sheets, the window listener and
 * the dish page width.
 */
package app.order.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.ui.base.BaseActivity
import com.fensaren.phone_common.ui.view.ButtonStyle
import com.fensaren.phone_order.R
import com.fensaren.phone_order.confirm_order.view_model.NewConfirmOrderViewModel
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity
import com.fensaren.phone_order.place_order.ui.page.LanguageSettingDialog
import com.fensaren.phone_order.place_order.view_model.PlaceOrderViewModel
import app.order.cart.countTotalQuantity
import app.order.cart.calcTotalPrice
import app.order.cart.toShoppingCarDishes
import app.order.view.OrderAddCartDialog
import app.order.view.OrderAddCartSingleAttrDialog
import app.order.view.OrderTypeSelectView
import app.order.view.DishesSelector
import com.fensaren.phone_order.place_order.ui.view.PlaceOrderMenu
import app.order.view.TimeoutToastView
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.ui.ext.clickableNoIndication
import app.guide.UserGuide
import app.util.updateWindowState
import ui.view.CommonButton
import ui.view.CommonDialog
import ui.view.CommonLoading
import ui.view.CommonModalBottomSheetLayout
import ui.view.NumberBadge
import kiosk.KioskSettingState
import app.marker.StabilityHolder as AppIcons
import icons.IcChangeLanguage
import icons.IcGoHome
import kotlinx.coroutines.launch


/**
 * 菜品筛选选项
 */
@Composable
private fun dishesFilterContent(
    filter: String,
    onSelectFilter: (String) -> Unit,
    onCancel: () -> Unit
) {
    // Renders three filter rows and a cancel row. Each filter row passes its key to
    // onSelectFilter, and the row whose key matches filter is drawn in selectedColor. The keys are
    // "" for all, "in_stock" and "out_of_stock_today", and the caller passes them unchanged to
    // filterDishes. Example: with filter = "in_stock" only the second row is highlighted and the
    // other two use primary.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.background)
    ) {
        Text(
            text = stringResource(R.string.place_order_filter_all),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickableNoIndication { onSelectFilter("") }
                .padding(16.dp),
            style = AppTypography.baseStyle().copy(
                color = if (filter.isBlank()) {
                    // This row is picked by isBlank rather than by equality with "", so a filter
                    // made only of spaces also highlights the all row.
                    ThemeColors.selectedColor
                } else {
                    ThemeColors.primary
                }
            ),
            textAlign = TextAlign.Center
        )
        // The 1dp spacers let the column's background show between the white rows as dividers, and
        // the 8dp gap further down sets the cancel row apart.
        Spacer(modifier = Modifier.height(1.dp))
        Text(
            text = stringResource(R.string.place_order_filter_in_stock),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickableNoIndication { onSelectFilter("in_stock") }
                .padding(16.dp),
            style = AppTypography.baseStyle().copy(
                color = if (filter == "in_stock") {
                    ThemeColors.selectedColor
                } else {
                    ThemeColors.primary
                }
            ),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(1.dp))
        Text(
            text = stringResource(R.string.place_order_filter_out_of_stock),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickableNoIndication { onSelectFilter("out_of_stock_today") }
                .padding(16.dp),
            style = AppTypography.baseStyle().copy(
                color = if (filter == "out_of_stock_today") {
                    ThemeColors.selectedColor
                } else {
                    ThemeColors.primary
                }
            ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Cancel only reports back through onCancel and passes no filter key, so the highlighted
        // row is not changed by it.
        Text(
            text = stringResource(R.string.common_cancel),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickableNoIndication { onCancel() }
                .padding(16.dp),
            style = AppTypography.baseStyle().copy(
                color = ThemeColors.primary
            ),
            textAlign = TextAlign.Center
        )

    }
}

/**
 * 下单按钮
 */
@Composable
internal fun placeOrderBottomBar(
    onPlaceOrder: () -> Unit,
) {
    // Bottom bar used both in the main content and inside the dish selector. onPlaceOrder runs
    // only when the cart badge is tapped, while the order button opens the confirm flow through
    // NewConfirmOrderViewModel. The cart is read from the shared view model on each recomposition,
    // so the badge, the total and the button state come from the same selectedDishesMap.
    val placeOrderViewModel = viewModel<PlaceOrderViewModel>()
    val newConfirmOrderViewModel = viewModel<NewConfirmOrderViewModel>()
    val currentCart = placeOrderViewModel.selectedDishesMap
    // The badge shows countTotalQuantity over the cart entries.
    val totalCartDishesCount = currentCart.values.toList().countTotalQuantity()
    // enableSubmit only checks that the map holds at least one entry. It does not look at the
    // quantities counted for the badge.
    val enableSubmit = currentCart.size > 0

    // 底部条
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .background(Color.Black)
            .clickableNoIndication {
                /// 防止点击穿透
            }
            .padding(horizontal = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // 购物车入口
        NumberBadge(
            modifier = Modifier.clickableNoIndication { onPlaceOrder.invoke() },
            num = totalCartDishesCount,
            size = 48.dp,
            offsetX = 16.dp,
            offsetY = (-19).dp,
            iconX = 16.dp,
            iconY = (-19).dp
        ) {
            Image(
                painter = painterResource(R.drawable.ic_place_order_cart),
                contentDescription = null
            )
        }

        // 金额展示
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Bottom
        ) {
            // The symbol and the amount are separate Text items in a bottom-aligned row, and the
            // 10dp bottom padding raises the symbol relative to the amount text.
            Text(
                modifier = Modifier.padding(bottom = 10.dp),
                text = PriceFormatter.getCurrencySymbol(),
                style = AppTypography.currencySymbolStyle().copy(color = Color.White),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // The total is recomputed from the cart values on each recomposition. It is formatted
            // without the currency symbol, which the Text above already shows.
            val totalAmt = currentCart.values.toList().calcTotalPrice()
            Text(
                modifier = Modifier,
                text = PriceFormatter.formatPlain(totalAmt),
                style = AppTypography.amountStyle().copy(color = Color.White),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }


        // 下单
        CommonButton(
            text = stringResource(R.string.place_order_button_text),
            style = ButtonStyle.Primary,
            enabled = if (enableSubmit || UserGuide.currentStep() == "place_order_click_place_order") true else false,
            onClick = {
                if (enableSubmit) {
                    // 进入订单确认界面
                    newConfirmOrderViewModel.submitEnabled.value = true
                    // Setting submitEnabled makes placeOrderPage compose NewConfirmOrderPage.
                    // calculateLoading is set before initData is handed the cart, so both flags
                    // are already true when initData runs.
                    newConfirmOrderViewModel.calculateLoading.value = true
                    // The cart is read again from selectedDishesMap at tap time and converted with
                    // toShoppingCarDishes. Table number and secondary text are passed empty, and
                    // the order type is whatever PlaceOrderViewModel holds at that moment.
                    newConfirmOrderViewModel.initData(
                        carDishes = placeOrderViewModel.selectedDishesMap.toShoppingCarDishes(),
                        tableNumber = "",
                        secondaryText = "",
                        orderType = placeOrderViewModel.orderType.value
                    )
                } else {
                    // This branch is reached only when the guide step
                    // "place_order_click_place_order" enables the button with an empty cart. For
                    // example, during that step with no dishes selected, the tap shows the
                    // empty-cart toast instead of opening the confirm page.
                    ToastUtils.showShort(R.string.shopping_cart_empty)
                }
            }
        )
    }
}

/**
 * Menu screen built on CommonModalBottomSheetLayout. The layout's own sheet (filterState) holds
 * either the dish selector or the filter list, depending on dishListMode, and the content area
 * holds the top bar, PlaceOrderMenu and the bottom bar. A second state, bottomSheetState, starts
 * Hidden and refuses HalfExpanded, so it only moves between Hidden and Expanded. It is hidden by
 * back press, idle timeout, the arrow, the home icon and the selector's cart badge.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
private fun placeOrderCompletedContent() {
    // 菜品列表弹框模式
    val dishListMode = remember { mutableStateOf(DishListMode.DishFilter) }

    // 底部弹框状态
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // 协程域
    val coroutineScope = rememberCoroutineScope()

    // 菜品列表页面状态
    val dishListViewModel = viewModel<PlaceOrderViewModel>()

    // 键盘控制器
    val keyboardController = LocalSoftwareKeyboardController.current

    // 语言设置弹框是否显示
    val showLanguageSettingDialog = remember { mutableStateOf(false) }

    // 拦截返回键
    BackHandler(bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
        // BackHandler is enabled only while bottomSheetState is Expanded. In any other state the
        // back press goes to the next handler or to the activity.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }

    // 监听用户行为，用来执行菜品列表页面关闭自动重置
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collection lasts as long as the composable stays in composition.
        // Each idle-timeout event hides the keyboard, and it hides bottomSheetState only if that
        // sheet is not already Hidden.
        BaseActivity.IdleTimeoutHandler.eventFlow.collect {
            // hide() suspends while its animation runs, so the work is launched in a separate
            // coroutine and the collector can take the next event at once.
            coroutineScope.launch {
                keyboardController?.hide()
                if (bottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
                    bottomSheetState.hide()
                }
            }
        }
    }

    // 下弹显示orderUI
    CommonModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetContent = { filterState, filterScope ->
            when (dishListMode.value) {
                // 菜品选择列表
                DishListMode.DishesSelector -> {
                    // In selector mode the sheet shows DishesSelector with its own bottom bar.
                    // Tapping that bar's cart badge hides both the filter sheet and
                    // bottomSheetState, each in its own scope.
                    DishesSelector(filterState) {
                        placeOrderBottomBar(
                            onPlaceOrder = {
                                filterScope.launch {
                                    filterState.hide()
                                }
                                coroutineScope.launch {
                                    bottomSheetState.hide()
                                }
                            }
                        )
                    }
                }

                // 筛选列表
                else -> {
                    // Filter mode highlights currentFilter, and both a choice and cancel start by
                    // hiding the sheet.
                    dishesFilterContent(
                        dishListViewModel.currentFilter.value,
                        onSelectFilter = {
                            filterScope.launch {
                                // hide() suspends until the sheet is gone, so the width reset and
                                // filterDishes run only after the sheet closes, and in that order.
                                // The visibility effect in content also fires on that hide, so
                                // filterDishes is reached from there as well.
                                filterState.hide()
                                // 将宽度重置为起始状态
                                dishListViewModel.dishListPageWidth.value =
                                    dishListViewModel.minDishPageWidth
                                // 选中筛选
                                dishListViewModel.filterDishes(it)
                            }
                        },
                        onCancel = {
                            filterScope.launch {
                                // Cancel only hides the sheet. The effect that watches
                                // filterState.isVisible then re-applies currentFilter, so the list
                                // stays under the filter it already had.
                                filterState.hide()
                            }
                        }
                    )
                }
            }
        },
        content = { filterState, filterScope ->
            LaunchedEffect(filterState.isVisible) {
                // Keyed on filterState.isVisible, this reruns on every show and hide, so
                // setWindowListener and cancelWindowListener follow the sheet's visibility. If the
                // sheet starts hidden, the first run takes the hide branch too.
                if (filterState.isVisible) {
                    // 注册窗口监听事件
                    dishListViewModel.setWindowListener()
                } else {
                    // 关闭窗口监听
                    dishListViewModel.cancelWindowListener()
                    // 重置可选态
                    if (dishListMode.value == DishListMode.DishesSelector) {
                        // In selector mode, hiding the sheet resets the page width to
                        // minDishPageWidth, the same value a filter choice resets it to.
                        dishListViewModel.dishListPageWidth.value =
                            dishListViewModel.minDishPageWidth
                    } else { // 筛选状态
                        // Closing in filter mode re-applies the current filter, so the chosen
                        // filter stays in effect when the layer is dismissed.
                        dishListViewModel.filterDishes(dishListViewModel.currentFilter.value)
                    }
                }
            }
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                bottomBar = {
                    // 下拉箭头
                    Column(
                        modifier = Modifier.clickableNoIndication {
                            // Tapping the arrow in the scaffold's bottom bar hides
                            // bottomSheetState and leaves the filter sheet as it is.
                            coroutineScope.launch {
                                bottomSheetState.hide()
                            }
                        },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            modifier = Modifier.size(80.dp),
                            painter = painterResource(R.drawable.ic_place_order_down),
                            contentDescription = null
                        )
                    }
                },
                backgroundColor = ThemeColors.background
            ) {
                // A tap on the column that no child handles itself hides the soft keyboard.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickableNoIndication {
                            keyboardController?.hide()
                        }
                ) {
                    // The top bar's language icon calls onBack, which opens the language dialog
                    // here. Its home icon calls onCart, which hides bottomSheetState and clears
                    // the filter with filterDishes("").
                    placeOrderTopBar(
                        onBack = {
                            showLanguageSettingDialog.value = true
                        },
                        onCart = {
                            coroutineScope.launch {
                                bottomSheetState.hide()
                            }
                            dishListViewModel.filterDishes("")
                        }
                    )
                    // The menu: categories, dishes and search results; a tapped dish opens its
                    // add-to-cart dialog, and the order bar below carries the cart and the order
                    // button.
                    PlaceOrderMenu(onBack = { keyboardController?.hide() }) {
                        // Tapping a dish only sets showAddCartDialog. placeOrderPage shows a
                        // dialog only if selectedDish is also non-null.
                        dishListViewModel.showAddCartDialog.value = true
                    }
                    // Here onPlaceOrder is empty, so tapping the cart badge in the main content
                    // does nothing, and only the order button acts.
                    placeOrderBottomBar(onPlaceOrder = {})
                }
            }
        }
    )

    // 弹出语言设置界面
    LanguageSettingDialog(showLanguageSettingDialog)
}

/**
 * Root of the page. While loadState is Loading, only a full-screen spinner is composed. In any
 * other state, each layer below is composed independently from its own view-model flag, so several
 * can be present at once, such as the confirm page together with the timeout toast.
 */
@Composable
fun placeOrderPage() {
    // The cast needs the page to be hosted by PlaceOrderActivity. In any other activity it throws
    // ClassCastException on first composition.
    val context = LocalContext.current as PlaceOrderActivity
    val dishListViewModel = viewModel<PlaceOrderViewModel>()
    val orderViewModel = viewModel<NewConfirmOrderViewModel>()
    // 页面加载状态
    val pageState = dishListViewModel.loadState.value
    // loading状态
    val isLoading = remember { mutableStateOf(false) }

    // 订单确认页与订单类型选择开关变化时触发
    LaunchedEffect(!orderViewModel.submitEnabled.value && !dishListViewModel.showDishList.value) {
        // The key is one boolean, true only when neither submitEnabled nor showDishList is set,
        // and the effect reruns each time that value flips. Going straight from the confirm page
        // to the order-type view without both flags being false at once does not rerun it.
        updateWindowState(context)
    }

    when (pageState) {
        LoadState.Loading -> {
            CommonLoading(modifier = Modifier.fillMaxSize())
        }

        else -> {
            // 展示选菜页面
            if (dishListViewModel.isOrderTypeSwitching.value == true) {
                // 选菜界面
                placeOrderCompletedContent()
            }

            // 加入购物车弹框
            if (dishListViewModel.showAddCartDialog.value == true
                && dishListViewModel.selectedDish.value != null
            ) {
                // The !! holds because the enclosing condition has just checked selectedDish for
                // null.
                val dishItem = dishListViewModel.selectedDish.value!!
                val extraOptionList = dishItem.extra_option_list
                val extraNeedingList = dishItem.extra_needing_list
                val specType = dishItem.spec_type
                // A dish counts as single-attribute only when it has no extra options, no required
                // extras and a spec_type other than "multi". An empty list counts like null. For
                // example, spec_type "multi" with both lists null still gets the full
                // OrderAddCartDialog.
                val isSingleAttr =
                    extraOptionList.isNullOrEmpty() && extraNeedingList.isNullOrEmpty() && specType != "multi"

                if (isSingleAttr) {
                    // Both dialogs close the same way, by clearing showAddCartDialog and resetting
                    // dishQuantity to 1, so the quantity is back to 1 before the next dialog is
                    // composed.
                    OrderAddCartSingleAttrDialog(
                        dishItem,
                        close = {
                            dishListViewModel.showAddCartDialog.value = false
                            dishListViewModel.dishQuantity.value = 1
                        }
                    )
                } else {
                    OrderAddCartDialog(
                        dishItem,
                        close = {
                            dishListViewModel.showAddCartDialog.value = false
                            dishListViewModel.dishQuantity.value = 1
                        }
                    )
                }
            }

            // 订单确认页
            if (orderViewModel.submitEnabled.value == true) {
                // Composed while submitEnabled is true. The order button in placeOrderBottomBar
                // sets it to true.
                NewConfirmOrderPage()
            }

            // 订单类型选择
            if (dishListViewModel.showDishList.value == true) {
                OrderTypeSelectView()
            }

            // 公屏广告
            if (dishListViewModel.showAdPage.value == true) {
                // The banner needs both showAdPage and at least one ad image in the kiosk setting.
                // With a null setting or an empty image list nothing is drawn, although showAdPage
                // stays true.
                if (KioskSettingState.getKioskSetting()?.ad_page_images.isNullOrEmpty() == false
                ) {
                    // Tapping the ad replaces it with the order-type view by clearing showAdPage
                    // and setting showDishList.
                    KioskAdBannerView(onClick = {
                        dishListViewModel.showAdPage.value = false
                        // 广告关闭后显示订单类型选择
                        dishListViewModel.showDishList.value = true
                    })
                }
            }

            // 退出登录确认弹框
            if (dishListViewModel.showSignOutConfirm.value == true) {
                // Back press and outside taps cannot close this dialog. Its buttons and its own
                // dismiss request clear showSignOutConfirm, and only the primary button calls
                // handleLogout.
                CommonDialog(
                    visible = true,
                    message = stringResource(R.string.sign_out_confirm),
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false
                    ),
                    onPrimary = {
                        isLoading.value = true
                        dishListViewModel.showSignOutConfirm.value = false
                        dishListViewModel.handleLogout()
                    },
                    onSecondary = {
                        dishListViewModel.showSignOutConfirm.value = false
                    },
                    onDismissRequest = {
                        dishListViewModel.showSignOutConfirm.value = false
                    }
                )
            }

            // 超时提示
            if (dishListViewModel.isOrderSubmitting.value) {
                // The timeout toast stays while isOrderSubmitting is true, and tapping it clears
                // the flag.
                TimeoutToastView(
                    onClick = {
                        dishListViewModel.isOrderSubmitting.value = false
                    }
                )
            }

            // 加载中遮罩
            if (dishListViewModel.loadingText.value.isBlank().not()) {
                // Any non-blank loadingText covers the page with a spinner. Empty or
                // whitespace-only text does not.
                CommonLoading(modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * 点餐页顶部操作栏
 */
@Composable
internal fun placeOrderTopBar(
    onBack: () -> Unit,
    onCart: () -> Unit
) {
    // Top bar with the service-type selector, a search box bound to dishSearchText, and two icons
    // that only forward taps to onBack and onCart. isSearchFocused is local UI state, kept only to
    // colour the search border.
    val placeOrderViewModel = viewModel<PlaceOrderViewModel>()
    // 搜索框是否获得焦点
    var isSearchFocused by remember {
        mutableStateOf(false)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .background(Color.White)
            .padding(horizontal = 40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 服务类型切换入口
        ServiceTypeSelector(ThemeColors.selectedColor)

        Spacer(modifier = Modifier.width(72.dp))

        // The border turns selectedColor while the text field has focus and is black otherwise,
        // drawn in the same rounded shape used for the clip.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(80.dp)
                .clip(ThemeShapes.cornerM)
                .background(Color.White)
                .border(2.dp,
                    if (isSearchFocused) ThemeColors.selectedColor else Color.Black,
                    ThemeShapes.cornerM)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(40.dp),
                painter = painterResource(R.drawable.ic_place_order_search),
                contentDescription = null
            )

            // The field displays dishSearchText, so an edit rejected by the length check never
            // appears on screen.
            BasicTextField(
                value = placeOrderViewModel.dishSearchText.value,
                onValueChange = { newText ->
                    val maxChars = 50
                    if (newText.length <= maxChars) {
                        // An edit longer than 50 characters is dropped whole, not truncated.
                        // Pasting 60 characters into an empty box leaves it empty, while typing a
                        // 50th character is still accepted.
                        placeOrderViewModel.searchDishes(newText)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        isSearchFocused = it.isFocused
                    },
                textStyle = AppTypography.inputStyle().copy(
                    color = ThemeColors.primary
                ),
                cursorBrush = SolidColor(ThemeColors.selectedColor),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    autoCorrect = true,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions.Default,
                singleLine = true,
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                    ) {
                        // 占位提示文字
                        if (placeOrderViewModel.dishSearchText.value.isEmpty()) {
                            // The hint shows only for an empty string. Text made only of spaces
                            // hides the hint but still shows no clear icon, because that icon
                            // needs non-blank text.
                            Row(
                                modifier = Modifier
                                    .fillMaxSize(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(R.string.place_order_search_hint),
                                    maxLines = 1,
                                    style = AppTypography.inputStyle().copy(
                                        color = ThemeColors.textSecondary,
                                    )
                                )
                            }
                        }

                        // The 50dp end padding keeps typed text from running under the 40dp clear
                        // icon, which is aligned at CenterEnd.
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(end = 50.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            innerTextField()
                        }

                        if (placeOrderViewModel.dishSearchText.value.isBlank()
                                .not()
                        ) {
                            Image(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(40.dp)
                                    .clickableNoIndication {
                                        // Clearing writes "" directly to dishSearchText, and
                                        // searchDishes is not called here.
                                        placeOrderViewModel.dishSearchText.value = ""
                                    },
                                painter = painterResource(R.drawable.ic_place_order_clear),
                                contentDescription = null
                            )
                        }
                    }
                }
            )
        }

        Spacer(modifier = Modifier.width(24.dp))

        // 语言切换入口
        Image(
            modifier = Modifier
                .size(60.dp)
                .clickableNoIndication {
                    onBack.invoke()
                },
            painter = rememberVectorPainter(AppIcons.IcChangeLanguage),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(24.dp))

        // 返回公屏页
        Image(
            modifier = Modifier
                .size(60.dp)
                .clickableNoIndication {
                    onCart.invoke()
                },
            painter =
                rememberVectorPainter(AppIcons.IcGoHome),
            contentDescription = null
        )
    }
}
