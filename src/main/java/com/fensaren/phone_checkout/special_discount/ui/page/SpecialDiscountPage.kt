/*
 * Builds the special-discount screen in Compose: a list of split dishes that can be marked for
 * discount, a bottom bar showing the discount total, and a modal sheet for choosing the discount
 * to apply. All three composables read the same SpecialDiscountViewModel through viewModel(), so
 * selections made in the list feed the bottom bar and the sheet. Row clicks go to the view model's
 * toggle and clear methods, and the chosen discount goes back through applySpecialDiscount. The
 * set-discount button expands the sheet only when some dish is selected.
 */
package com.fensaren.phone_checkout.special_discount.ui.page

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pricing.PriceFormatter
import app.theme.AppTypography
import app.theme.ThemeColors
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.special_discount.view_model.SpecialDiscountViewModel
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_common.ui.view.ButtonStyle
import kotlinx.coroutines.launch
import specialdiscount.ui.SelectSpecialDiscountSheetView
import specialdiscount.ui.SpecialDiscountListItemParentView
import ui.specialdiscount.SpecialDiscountComposables
import ui.view.CommonButton
import ui.view.CommonModalBottomSheetLayout
import ui.view.animateToExpanded

/**
 * Wraps the page in a modal bottom sheet layout whose sheet and main content both get the sheet
 * state and a coroutine scope; sheet show and hide calls are suspending, so they run inside launch
 * on that scope.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun SpecialDiscountPage() {
    // Called with no key, so this resolves to the same instance that PageContentView gets from the
    // same owner, which keeps list selection and bottom-bar totals in sync.
    val viewModel: SpecialDiscountViewModel = viewModel()
    // Precondition: the composition's context must itself be an Activity, because finishWithResult
    // receives it and the cast is unchecked.
    val activity = LocalContext.current as Activity
    CommonModalBottomSheetLayout(
        sheetContent = { sheetState, coroutineScope ->
            val settingViewModel = viewModel.discountSettings
            if (settingViewModel != null) {
                // The sheet has content only when discountSettings is non-null; otherwise it is
                // empty. The first callback only dismisses the sheet, and the second also applies
                // a discount.
                SelectSpecialDiscountSheetView(settingViewModel, {
                    coroutineScope.launch { sheetState.hide() }
                }, {
                    // The discount is applied before the hide is launched, so the page state
                    // already holds the new discount while the sheet animates away.
                    viewModel.applySpecialDiscount(it)
                    coroutineScope.launch { sheetState.hide() }
                })
            }
        },
        content = { sheetState, coroutineScope ->
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = SpecialDiscountComposables.specialDiscountButtonLambda,
                bottomBar = {
                    val isSelected = viewModel.specialDiscountMap.isNotEmpty()
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Dividers above and below separate the total row from the list and the
                        // buttons.
                        Divider(color = ThemeColors.textHint)
                        SpecialDiscountBottomBarView(amount = (viewModel.totalSpecialDiscount.value))
                        Divider(color = ThemeColors.textHint)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // With dishes present there are two equal-weight buttons, set discount
                            // and save-and-exit; with an empty list only set discount appears,
                            // using the Primary style, so leaving through finishWithResult is
                            // offered only when dishes exist.
                            if (viewModel.splitDishes.isNotEmpty()) {
                                CommonButton(
                                    modifier =
                                    Modifier
                                        .weight(1f),
                                    text = stringResource(R.string.pay_set_discount),
                                    style = ButtonStyle.OutlineAccent,
                                    size = ButtonSize.Large,
                                    enabled = isSelected,
                                    onClick = {
                                        if (isSelected) {
                                            // The isSelected check repeats the enabled flag, so
                                            // the sheet never expands while specialDiscountMap is
                                            // empty.
                                            coroutineScope.launch {
                                                sheetState.animateToExpanded()
                                            }
                                        }
                                    })
                                // Hands the hosting Activity to the view model, which completes
                                // the page with its result.
                                CommonButton(
                                    modifier =
                                    Modifier
                                        .weight(1f),
                                    text = stringResource(R.string.pay_save_and_exit),
                                    size = ButtonSize.Large,
                                    onClick = {
                                        viewModel.finishWithResult(activity)
                                    })
                            } else {
                                CommonButton(
                                    modifier =
                                    Modifier
                                        .weight(1f),
                                    text = stringResource(R.string.pay_set_discount),
                                    style = ButtonStyle.Primary,
                                    size = ButtonSize.Large,
                                    enabled = isSelected,
                                    onClick = {
                                        if (isSelected) {
                                            coroutineScope.launch {
                                                sheetState.animateToExpanded()
                                            }
                                        }
                                    })
                            }

                        }
                    }
                },
                content = { PageContentView(it.calculateBottomPadding()) }
            )
        }
    )
}

/**
 * Scrollable body of the page; bottomPadding comes from the Scaffold so the last rows are not
 * hidden behind the bottom bar.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PageContentView(bottomPadding: Dp) {
    val viewModel: SpecialDiscountViewModel = viewModel()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = bottomPadding)
    ) {
        // Two fixed header items come before the dish rows and are not part of the itemsIndexed
        // indices.
        item(content = SpecialDiscountComposables.tipsTextLambda)
        item(content = SpecialDiscountComposables.selectDishesLambda)
        val orderDishes = viewModel.splitDishes
        // Indices count only dishes, so the divider goes between rows and never above the first
        // dish; three dishes give two dividers.
        itemsIndexed(orderDishes) { index, it ->
            if (index != 0) {
                Divider(
                    color = ThemeColors.textHint,
                    startIndent = 12.dp
                )
            }
            // Selection state comes from the keys of specialDiscountMap, and each click goes to a
            // separate view-model method: parent toggle, sub-item toggle, or clearing that item's
            // discount.
            SpecialDiscountListItemParentView(
                item = it,
                selectIds = viewModel.specialDiscountMap.keys.toList(),
                showTotal = viewModel.taxInclusive,
                onParentClick = { viewModel.toggleItems(it) },
                onSubItemClick = { viewModel.toggleSubItem(it) },
                onItemClick = { viewModel.clearSpecialDiscount(it) })
        }
    }
}

/**
 * Fixed 48dp row with a weighted label that takes the remaining width, pushing the amount to the
 * end.
 */
@Composable
fun SpecialDiscountBottomBarView(amount: Long) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            stringResource(R.string.pay_special_discount),
            modifier = Modifier.weight(1f),
            style = AppTypography.headline().copy(color = ThemeColors.primary)
        )
        // The amount is shown as a deduction by placing a minus sign before the formatted value,
        // so an amount of 1200 renders as "-" followed by formatWithSymbol(1200).
        Text(
            "-${PriceFormatter.formatWithSymbol(amount)}",
            style = AppTypography.price().copy(color = ThemeColors.onPrimary)

        )
    }
}
