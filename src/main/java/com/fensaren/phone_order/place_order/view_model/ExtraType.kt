/*
 * Lists the two extra kinds, Options and Needs, as plain constants.
 */
package com.fensaren.phone_order.place_order.view_model

enum class ExtraType {
    Options,
    Needs,
}
