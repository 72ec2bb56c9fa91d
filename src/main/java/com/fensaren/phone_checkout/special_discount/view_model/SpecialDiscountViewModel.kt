/*
 * Holds a checkout's dish list as Compose state that the screen observes, for picking dishes and
 * giving them special discounts. setData loads the dishes and splits each multi-quantity dish into
 * single-quantity sub items. toggleItems and toggleSubItem fill specialDiscountMap with the
 * selection, keyed by uid. applySpecialDiscount or clearSpecialDiscount then changes dishes in
 * place and calls rebuildSplitDishes, which regroups identical undiscounted dishes, drops the
 * selection and recomputes totalSpecialDiscount. finishWithResult returns splitDishes as JSON to
 * the calling activity.
 */
package com.fensaren.phone_checkout.special_discount.view_model

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.fensaren.data.checkout.fee.model.CurrencySetting
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.checkout.model.SpecialDiscountModel
import com.fensaren.data.checkout.model.getBeforeTax
import com.fensaren.data.shop.model.SpecialDiscountSettingModel
import app.checkout.sumSpecialDiscount
import app.pricing.PriceFormatter
import fee.FeeCalculator
import ext.orFalse
import java.util.UUID

class SpecialDiscountViewModel : ViewModel() {

    var discountSettings: List<SpecialDiscountSettingModel>? = null
        private set

    var taxInclusive = false
        private set

    val splitDishes = mutableStateListOf<CheckoutSplitDishesModel>()

    /**
     * Only refreshed through updateTotalSpecialDiscount, which setData and rebuildSplitDishes
     * call, so changing the selection leaves it unchanged.
     */
    val totalSpecialDiscount: MutableState<Long> = mutableStateOf(0L)

    fun updateTotalSpecialDiscount() {
        totalSpecialDiscount.value = splitDishes.sumSpecialDiscount(taxInclusive)
    }

    fun clearSpecialDiscount(dish: CheckoutSplitDishesModel) {
        isLoading.value = true
        dish.special_discount = null
        rebuildSplitDishes()
    }

    val specialDiscountMap: SnapshotStateMap<String, CheckoutSplitDishesModel> = mutableStateMapOf()

    val isLoading = mutableStateOf(false)

    val currencySetting = CurrencySetting(
        PriceFormatter.getDecimalPlaces(),
        PriceFormatter.getDecimalSeparator()
    )

    fun setData(
        taxInclusive: Boolean,
        paramsDiscountSettingList: List<SpecialDiscountSettingModel>,
        paramsDishList: List<CheckoutSplitDishesModel>,
    ) {
        this.taxInclusive = taxInclusive
        discountSettings = paramsDiscountSettingList

        splitDishes.clear()
        // For example, a dish with quantity 3 becomes a parent with a new uid and three copies of
        // quantity 1, each with its own uid, while the parent keeps quantity 3. A quantity of
        // null, 0 or 1 gives sub_items null.
        paramsDishList.forEach { item ->
            val uid = UUID.randomUUID().toString()
            // Dishes with a quantity above one are split into single-quantity sub items
            val subItems = if ((item.quantity ?: 0) > 1) {
                (0 until item.quantity!!).map {
                    item.copy(
                        uid = UUID.randomUUID().toString(), quantity = 1, sub_items = null,
                    )
                }.toMutableList()
            } else {
                null
            }
            splitDishes.add(
                item.copy(
                    uid = uid,
                    sub_items = subItems,
                )
            )
        }

        updateTotalSpecialDiscount()
    }

    // Deselects the items if all of them are already selected, otherwise selects them all
    fun toggleItems(items: List<CheckoutSplitDishesModel>) {
        val selectedKeys = specialDiscountMap.keys.toList()
        val isAllSelected =
            items.map { it.uid }.let { keys -> keys.isEmpty() || keys.all { selectedKeys.contains(it) } }
        if (isAllSelected) {
            items.forEach { specialDiscountMap.remove(it.uid) }
        } else {
            items.forEach { specialDiscountMap[it.uid] = it }
        }
    }

    fun toggleSubItem(subItem: CheckoutSplitDishesModel) {
        if (specialDiscountMap.containsKey(subItem.uid)) {
            specialDiscountMap.remove(subItem.uid)
        } else {
            specialDiscountMap[subItem.uid] = subItem
        }
    }

    fun rebuildSplitDishes() {
        val targetList = mutableListOf<CheckoutSplitDishesModel>()

        splitDishes.forEach { item ->
            mergeDishInto(targetList, item)
        }

        splitDishes.clear()
        splitDishes.addAll(targetList)

        // The merge creates grouped sub items with new uids, so old keys would no longer match
        // them, and the selection is dropped after each rebuild.
        specialDiscountMap.clear()

        updateTotalSpecialDiscount()
    }

    // Merges identical undiscounted dishes into one entry with single-quantity sub items
    fun mergeDishInto(
        targetList: MutableList<CheckoutSplitDishesModel>,
        sourceItem: CheckoutSplitDishesModel
    ) {
        // A group is merged item by item: merged whole into a match it would count as one dish.
        sourceItem.sub_items?.let { items -> items.forEach { mergeDishInto(targetList, it) }; return }
        // Dishes are grouped only when they share the sub order, name, spec and extras and neither
        // side has a special discount, so a discounted dish stays a separate entry.
        val matched = targetList.find {
            it.sub_order_id == sourceItem.sub_order_id &&
                    it.spu_name == sourceItem.spu_name &&
                    it.spec_name == sourceItem.spec_name &&
                    it.extra_needing_list == sourceItem.extra_needing_list &&
                    it.extra_option_list == sourceItem.extra_option_list &&
                    it.special_discount == null && sourceItem.special_discount == null
        }
        if (matched != null) {
            if (matched.sub_items == null) {
                // The first match turns a single entry into a group of two fresh copies of
                // quantity 1. For example, undiscounted sub items A, B and C give: A added as it
                // is, then B making A a group of 2, then C raising it to 3 sub items.
                matched.sub_items = mutableListOf(
                    matched.copy(uid = UUID.randomUUID().toString(), quantity = 1, sub_items = null),
                    matched.copy(uid = UUID.randomUUID().toString(), quantity = 1, sub_items = null)
                )
                matched.quantity = 2
            } else {
                matched.sub_items!!.add(
                    matched.copy(uid = UUID.randomUUID().toString(), quantity = 1, sub_items = null)
                )
                // A null quantity is treated as 1 before the new copy is counted.
                matched.quantity = (matched.quantity ?: 1) + 1
            }
        } else {
            if (sourceItem.sub_items == null) {
                targetList.add(sourceItem)
            } else {
                sourceItem.sub_items!!.forEach { mergeDishInto(targetList, it) }
            }
        }
    }

    fun finishWithResult(activity: Activity) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("dish_list", GsonUtils.toJson(splitDishes))
        )
        activity.finish()
    }

    fun applySpecialDiscount(settingModel: SpecialDiscountSettingModel) {
        isLoading.value = true

        // The discount is written onto the objects held in the map, so it reaches splitDishes only
        // where they are the same objects as its entries or sub items.
        specialDiscountMap.values.forEach { dish ->
            val amount = FeeCalculator.calculateSpecialAmount(
                settingModel.type,
                settingModel.value,
                getBeforeTax(dish),
                dish.dishesItem?.fare?.item_price_tax ?: 0L,
                dish.dishesItem?.fare?.tax?.is_discounted.orFalse(),
                currencySetting,
            )
            dish.special_discount = SpecialDiscountModel(
                settingModel.name,
                settingModel.type,
                settingModel.value,
                amount.discount,
                amount.taxDicount,
                amount.total,
            )
        }

        // Regrouping moves the discounted dishes out of their former groups as separate entries
        // and clears the selection.
        rebuildSplitDishes()
    }
}
