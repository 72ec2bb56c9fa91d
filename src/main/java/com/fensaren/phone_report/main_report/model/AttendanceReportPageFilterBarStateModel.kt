/*
 * Holds the attendance report's filter-bar state for shops, roles and accounts; each keeps a
 * selected index (-1 meaning all or none) and an id list rebuilt from that index. setShopList
 * loads either one default shop or the full supplier list. A selectShop call flagged to affect
 * role and account resets the role to -1, and that reset also clears the account to -1. Account
 * indexes point into getAccountListByRole, which depends on the current role, so the role must be
 * set before an account is picked. The cycle-time description flag is recomputed whenever the shop
 * list changes.
 */
package com.fensaren.phone_report.main_report.model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import com.fensaren.data.shop.model.ShopAccountListItemModel
import com.fensaren.data.shop.model.ShopRoleListItemModel
import com.fensaren.data.shop.model.SupplierShopsItemModel
import com.fensaren.data.shop.model.getShopAddress

import ext.BooleanChecks

class AttendanceReportPageFilterBarStateModel : ReportFilterTimeStateModel() {
    @Transient
    var hasViewMultiShopPermission = false
    @Transient
    var isRoleSupplier = false
    @Transient
    val isShowShopFilterButton = mutableStateOf(false)

    @Transient
    var selectedShopIdList = mutableListOf<String>()
    @Transient
    var shopDataList = mutableStateListOf<FilterBarItemModel>()
    @Transient
    var originalShopList = mutableListOf<SupplierShopsItemModel>()
    @Transient
    var selectedShopIndex = mutableStateOf(-1)

    @Transient
    val isShowReportCycleTimeDescription = mutableStateOf(false)

    @Transient
    var originalRoleList = mutableListOf<ShopRoleListItemModel>()
    @Transient
    var selectedRoleIndex = mutableStateOf(-1)
    @Transient
    var selectedRoleIdList = mutableListOf<String>()

    @Transient
    var originalAccountList = mutableListOf<ShopAccountListItemModel>()
    @Transient
    var selectedAccountIndex = mutableStateOf(-1)
    @Transient
    var selectedAccountIdList = mutableListOf<String>()

    val isSelectedShop: Boolean
        get() = selectedShopIndex.value != -1

    /**
     * An index of -1 means all shops; selectShop(-1) then fills selectedShopIdList with every shop
     * id.
     */
    val isSelectedAll: Boolean
        get() = selectedShopIndex.value == -1

    /**
     * getOrNull gives null for -1 and for any index beyond the list.
     */
    val selectedShop: FilterBarItemModel?
        get() = shopDataList.getOrNull(selectedShopIndex.value)

    val selectedOriginalShop: SupplierShopsItemModel?
        get() = originalShopList.getOrNull(selectedShopIndex.value)

    fun setViewMultiShopPermission(
        hasViewMultiShopPermission: Boolean,
        isRoleSupplier: Boolean
    ) {
        this.hasViewMultiShopPermission = hasViewMultiShopPermission
        this.isRoleSupplier = isRoleSupplier
    }

    fun isContainsPosShop(): Boolean {
        // A shop whose setting is null never counts as pos.
        return originalShopList.any {
            it.setting?.service_type == "pos"
        }
    }

    override fun updateSelectedTimeTypeCycleTimeDescription() {
        // The description shows only when the shop filter button is hidden and the time type is
        // not Custom; the flag is set before the parent implementation runs.
        isShowReportCycleTimeDescription.value = !isShowShopFilterButton.value &&
                selectedTimeType.value != ReportFilterTimeType.Custom
        super.updateSelectedTimeTypeCycleTimeDescription()
    }

    fun setShopList(list: List<SupplierShopsItemModel>?, defaultShop: SupplierShopsItemModel) {
        originalShopList.clear()
        shopDataList.clear()

        // Example: three shops with permission go to the else branch and all three are listed,
        // with none selected. A one-shop list shows defaultShop, not that list item.
        if (list.isNullOrEmpty() || (list.size == 1) || !hasViewMultiShopPermission) {
            shopDataList.add(
                FilterBarItemModel(
                    name = defaultShop.name ?: "",
                    value = defaultShop.shop_id,
                    description = ""
                )
            )
            originalShopList.add(defaultShop)
            // Selecting index 0 puts the default shop's id in selectedShopIdList.
            selectShop(0)
            isShowShopFilterButton.value = false
        } else {
            shopDataList.addAll(
                list.map {
                    FilterBarItemModel(
                        name = it.name ?: "",
                        value = it.shop_id,
                        description = it.getShopAddress()
                    )
                }.toList()
            )
            originalShopList.addAll(list)
            selectShop(-1)
            isShowShopFilterButton.value = true
        }
        // Recomputed here because isShowShopFilterButton may have just changed.
        updateSelectedTimeTypeCycleTimeDescription()
    }

    fun selectShop(selectedIndex: Int, isAffectedRoleAndAccount: Boolean = false) {
        selectedShopIndex.value = selectedIndex

        selectedShopIdList.clear()
        if (selectedIndex > -1) {
            // value holds the shop_id set in setShopList.
            selectedShopIdList.add(shopDataList[selectedIndex].value as String)
        } else {
            selectedShopIdList.addAll(
                shopDataList.map {
                    it.value as String
                }.toList()
            )
        }
        // Resets the role to -1 and passes the reset on to the account, so no stale lower
        // selection remains.
        if (isAffectedRoleAndAccount) {
            selectRole(-1, true)
        }
    }

    fun setRoleList(roleList: List<ShopRoleListItemModel>) {
        originalRoleList.clear()
        originalRoleList.addAll(roleList)
    }

    fun selectRole(selectedIndex: Int, isAffectedAccount: Boolean = false) {
        selectedRoleIndex.value = selectedIndex

        selectedRoleIdList.clear()
        if (selectedIndex > -1) {
            // A role with a null id is stored as an empty string.
            selectedRoleIdList.add(originalRoleList[selectedIndex].id ?: "")
        }
        if (isAffectedAccount) {
            selectAccount(-1)
        }
    }

    fun setAccountList(accountList: List<ShopAccountListItemModel>) {
        originalAccountList.clear()
        originalAccountList.addAll(accountList)
    }

    fun selectAccount(selectedIndex: Int) {
        selectedAccountIndex.value = selectedIndex

        selectedAccountIdList.clear()
        if (selectedIndex > -1) {
            // The index refers to the role-filtered list. Example: accounts A(r1), B(r2), C(r1)
            // with role r1 selected give [A, C], so index 1 picks C's user_id.
            selectedAccountIdList.add((getAccountListByRole()[selectedIndex].value as? String) ?: "")
        }
    }

    fun getAccountListByRole(): List<FilterBarItemModel> {
        // Role index -1 means no role filter, so every account is offered.
        return if (selectedRoleIndex.value == -1) {
            originalAccountList
        } else {
            originalAccountList.filter {
                // Keeps accounts whose roles contain the single selected role id stored by
                // selectRole.
                BooleanChecks.isTrue(it.roles?.contains(selectedRoleIdList.first()))
            }
        }.map {
            // Builds items with the nickname, or an empty string when it is null, as the name and
            // user_id as the value.
            FilterBarItemModel(it.nickname ?: "", it.user_id)
        }
    }
}
