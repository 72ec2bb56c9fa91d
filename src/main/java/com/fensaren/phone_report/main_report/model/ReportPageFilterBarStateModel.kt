/*
 * Adds shop selection to the time filter for a report page filter bar. setShopList fills
 * originalShopList and shopDataList in the same order, so one selectedShopIndex points into both,
 * with -1 meaning all shops. selectShop rebuilds selectedShopIdList from the stored shop ids.
 * Whether the shop filter button is shown then decides, through the overridden description update,
 * whether the cycle-time hint appears.
 */
package com.fensaren.phone_report.main_report.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fensaren.data.shop.model.SupplierShopsItemModel
import com.fensaren.data.shop.model.getShopAddress

@StabilityInferred(parameters = 0)
class ReportPageFilterBarStateModel : ReportFilterTimeStateModel() {
    /** 是否有查看多店铺的权限 */
    @Transient
    var hasViewMultiShopPermission = false

    /** 是否显示店铺过滤按钮 */
    @Transient
    val isShowShopFilterButton = mutableStateOf(false)

    /** 当前选中的店铺id列表，全部时，选中全部 */
    @Transient
    var selectedShopIdList = mutableListOf<String>()

    /** 当前店铺列表，这个列表是适配filterbar的组件的 */
    @Transient
    var shopDataList = mutableStateListOf<FilterBarItemModel>()


    /** 原始店铺列表 */
    @Transient
    var originalShopList = mutableListOf<SupplierShopsItemModel>()


    /** 当前选中的店铺的索引，-1是全部 */
    @Transient
    var selectedShopIndex = mutableStateOf(-1)

    /**
     * 是否显示报表周期时间的提示信息
     */
    @Transient
    val isShowReportCycleTimeDescription = mutableStateOf(false)

    val isContainsPosShop: Boolean
        /** 列表中是否包含pos店铺 */
        get() {
            return originalShopList.any {
                // Only the exact string "pos" counts; a shop with no setting is not counted.
                it.setting?.service_type == "pos"
            }
        }


    /** 当前选中的原始店铺，全部时为null */
    val selectedOriginalShop: SupplierShopsItemModel?
        get() = originalShopList.getOrNull(selectedShopIndex.value)


    /** 当前选中的店铺，全部时为null */
    val selectedShop: FilterBarItemModel?
        get() = shopDataList.getOrNull(selectedShopIndex.value)


    /** 当前选中的店铺是否是全部 */
    val isSelectedAll: Boolean
        get() {
            return selectedShopIndex.value == -1
        }

    /** 当前选中的店铺是否是单个店铺 */
    val isSelectedShop: Boolean
        get() {
            return selectedShopIndex.value != -1
        }

    /** 选中店铺列表中的第几个店铺 */
    fun selectShop(shopIndex: Int) {
        selectedShopIndex.value = shopIndex
        selectedShopIdList.clear()
        if (shopIndex > -1) {
            // Each item's value is the shop_id given in setShopList, cast back to String.
            selectedShopIdList.add(shopDataList[shopIndex].value as String)
        } else {
            // With -1, every listed shop id is selected.
            selectedShopIdList.addAll(shopDataList.map { it.value as String }.toList())
        }
    }

    /** 设置是否有查看多店铺的权限 */
    fun setViewMultiShopPermission(hasViewMultiShopPermission: Boolean) {
        this.hasViewMultiShopPermission = hasViewMultiShopPermission
    }

    /** 设置当前店铺列表 */
    fun setShopList(
        shopList: List<SupplierShopsItemModel>?, defaultShop: SupplierShopsItemModel
    ) {
        originalShopList.clear()
        shopDataList.clear()
        // No list, one shop, or no multi-shop permission all reduce to the single defaultShop at
        // index 0, so the permission must be set before this call.
        if (shopList == null || shopList.isEmpty() || shopList.size == 1 || !hasViewMultiShopPermission) {
            shopDataList.add(
                FilterBarItemModel(
                    defaultShop.name ?: "", defaultShop.shop_id, ""
                )
            )
            originalShopList.add(defaultShop)
            selectShop(0)
            isShowShopFilterButton.value = false
        } else {
            // Addresses appear only in the multi-shop list; the single-shop entry above uses an
            // empty string.
            shopDataList.addAll(shopList.map { shop ->
                FilterBarItemModel(
                    shop.name ?: "", shop.shop_id, shop.getShopAddress()
                )
            }.toList())
            originalShopList.addAll(shopList)
            // With several shops, all of them start selected.
            selectShop(-1)
            isShowShopFilterButton.value = true
        }
        // This runs after isShowShopFilterButton is set because the override reads it.
        updateSelectedTimeTypeCycleTimeDescription()
    }

    override fun updateSelectedTimeTypeCycleTimeDescription() {
        // The hint shows only in single-shop mode and for non-Custom ranges; the parent method
        // then refreshes the text.
        isShowReportCycleTimeDescription.value =
            !isShowShopFilterButton.value && selectedTimeType.value != ReportFilterTimeType.Custom
        super.updateSelectedTimeTypeCycleTimeDescription()
    }
}
