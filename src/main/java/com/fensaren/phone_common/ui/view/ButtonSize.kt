/*
 * Size choices for a button, including one for dialog buttons.
 */
package com.fensaren.phone_common.ui.view

enum class ButtonSize {
    Small, Medium, Large, Dialog
}
