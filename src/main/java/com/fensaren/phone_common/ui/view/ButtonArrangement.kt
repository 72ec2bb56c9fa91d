/*
 * Named ways to lay out a group of buttons.
 */
package com.fensaren.phone_common.ui.view

enum class ButtonArrangement {
    //vertical：上下排列
    //horizontal：左右排列
    Vertical,
    Horizontal,
    Single
}
