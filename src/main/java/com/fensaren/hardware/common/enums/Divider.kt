/*
 * Gives the divider kinds for IPrinter.printDivider, whose default is EMPTY.
 */
package com.fensaren.hardware.common.enums

enum class Divider {
    DOTTED, SOLID, EMPTY
}
