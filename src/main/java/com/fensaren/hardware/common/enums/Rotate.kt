/*
 * Gives four rotation steps of ninety degrees, from zero to 270.
 */
package com.fensaren.hardware.common.enums

enum class Rotate {
    ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270
}
