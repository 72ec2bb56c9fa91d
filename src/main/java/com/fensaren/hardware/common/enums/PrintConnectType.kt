/*
 * Gives the connection kinds that an IPrinter exposes through connectType.
 */
package com.fensaren.hardware.common.enums

enum class PrintConnectType {
    USB, BLUETOOTH, SPI
}
