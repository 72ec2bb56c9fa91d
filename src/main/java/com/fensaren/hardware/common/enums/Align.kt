/*
 * Declares three horizontal alignments: left, center and right.
 */
package com.fensaren.hardware.common.enums

enum class Align {
    LEFT, CENTER, RIGHT
}
