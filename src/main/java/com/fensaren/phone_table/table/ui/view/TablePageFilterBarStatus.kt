package com.fensaren.phone_table.table.ui.view

/**
 ** Table Page Filter Bar Status
 ** @name : TablePageFilterBarStatus
 *
 *  Normal , default status
 *  DropDown , only access by field drop drop down list in the filter bar
 *  Selected , active status for set up the filter bar items
 */

enum class TablePageFilterBarStatus {
    /**
     * Normal is the default; DropDown only comes from the drop down list; Selected marks active
     * items.
     */
    Normal,
    DropDown,
    Selected
}
