/*
 * Style choices for a button: primary or accent outline.
 */
package com.fensaren.phone_common.ui.view

enum class ButtonStyle {
    Primary, OutlineAccent
}
