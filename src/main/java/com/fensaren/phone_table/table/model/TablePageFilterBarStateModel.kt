package com.fensaren.phone_table.table.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.blankj.utilcode.util.StringUtils
import com.fensaren.phone_table.R

/**
 ** Table Page Filter Bar State Model
 ** @name : TablePageFilterBarStateModel
 *
 *
 */


class TablePageFilterBarStateModel {

    // get the selected item data whit status
    var status: String = ""

    // the selected group data
    var groupId: String = ""

    // status data list by start set up model
    var statusDataList: SnapshotStateList<FilterBarItemModel> =  mutableStateListOf()

    // status drop down list status
    var isDropdownStatusList: MutableState<Boolean> = mutableStateOf(false)

    // save select status index data
    // -1 when nothing is selected
    var selectedStatusIndex = -1

    // group data list by start set up model
    var groupDataList: SnapshotStateList<FilterBarItemModel> = mutableStateListOf()

    // group drop down list status
    var isDropdownGroupList: MutableState<Boolean> = mutableStateOf(false)

    // save select group index data
    // -1 when nothing is selected
    var selectedGroupIndex = -1


    init {

        // default status filters
        val availableText = StringUtils.getString(R.string.table_available)
        // Order sets the indices: 0 is available, 1 to confirm, 2 unpaid, matching
        // selectedStatusIndex.
        statusDataList.add(FilterBarItemModel(availableText, table_page_filter_status_empty))
        val dataToConfirmed = StringUtils.getString(R.string.table_to_confirm)
        statusDataList.add(FilterBarItemModel(dataToConfirmed, table_page_filter_status_to_confirmed))
        val dataToPay = StringUtils.getString(R.string.table_unpaid)
        statusDataList.add(FilterBarItemModel(dataToPay, table_page_filter_status_to_pay))
    }

    // controller drop down menu for the group
    fun dropDownGroup(isDrop: Boolean) {
        // Opening one menu always closes the other, so at most one drop down shows at a time.
        isDropdownGroupList.value = isDrop
        isDropdownStatusList.value = false
    }

    // controller drop down menu for the status
    fun dropDownStatus(isDrop: Boolean) {
        // Same rule as for groups: the group menu is closed whenever the status menu changes.
        isDropdownStatusList.value = isDrop
        isDropdownGroupList.value = false
    }

    // get select status item
    fun getSelectedStatusItem(): FilterBarItemModel? {
        // getOrNull turns -1 or a stale index into null rather than an exception.
        return statusDataList.getOrNull(selectedStatusIndex)
    }

    // get select group item
    fun getSelectedGroupItem(): FilterBarItemModel? {
        return groupDataList.getOrNull(selectedGroupIndex)
    }

    // set up the selected groupId
    fun selectedGroup(selectedGroupIndex: Int) {
        this.selectedGroupIndex = selectedGroupIndex
        // A non-String group value yields an empty groupId instead of failing; an index past the
        // list end throws.
        groupId = if (selectedGroupIndex > -1) groupDataList[selectedGroupIndex].value as? String ?: "" else ""
    }

    // set up the selected status
    fun selectedStatus(selectedStatusIndex: Int) {
        this.selectedStatusIndex = selectedStatusIndex
        // Unlike groups, a non-String status value throws a cast error; every default status holds
        // a String.
        status = if (selectedStatusIndex > -1) statusDataList[selectedStatusIndex].value as String else ""
    }

    // set up group data list
    fun setGroupDataList(dataList: List<FilterBarItemModel>) {
        // An empty list keeps the previous groups, so a selected group index stays valid.
        if (dataList.isNotEmpty()) {
            groupDataList.clear()
            groupDataList.addAll(dataList)
        }
    }

}
