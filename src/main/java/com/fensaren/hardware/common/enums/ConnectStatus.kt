/*
 * Gives the four states that IPrinter.getConnectedStatus can report.
 */
package com.fensaren.hardware.common.enums

enum class ConnectStatus {
    DEFAULT, CONNECTED, CLOSED, FAILED
}
