/*
 * Kinds of state tip dialog: success or warning.
 */
package com.fensaren.phone_common.ui.view

enum class StateTipsDialogType {
    Success, Warning
}
