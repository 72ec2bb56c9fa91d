/*
 * Stores text alignment as a string and converts it to and from the index 0 for left, 1 for middle
 * and 2 for right.
 */
package com.fensaren.data.printer.model

open class TextFlag {
//    0 左对齐、1 居中、2 右对齐
    open var alignment: String = "left"
    /**
     * Any index other than 1 or 2, such as 5, is stored as left.
     */
    fun saveAlignment(value: Int) {
        alignment = when (value) {
            1 -> {
                "middle"
            }
            2 -> {
                "right"
            }
            else -> {
                "left"
            }
        }
    }
    /**
     * Reads its argument, not the field, and maps unknown strings to 0.
     */
    fun getAlignmentIndex(alignment: String): Int {
        return when (alignment) {
            "middle" -> {
                1
            }
            "right" -> {
                2
            }
            else -> {
                0
            }
        }
    }

}
