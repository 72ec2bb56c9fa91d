/*
 * Holds placement and rendering options with defaults; as a data class, equal field values make
 * equal instances.
 */
package com.fensaren.hardware.common

import com.fensaren.hardware.common.enums.Align
import com.fensaren.hardware.common.enums.Rotate

/**
 * Unlike the other styles here, alignment defaults to CENTER.
 */
data class QRStyle(
	var dotSize: Int = 4,
	var errorLevel: Int = 0,
	var symbology: Int = 1,
	var width: Int = -1,
	var height: Int = -1,
	var xOffset: Int = 0,
	var yOffset: Int = 0,
	var align: Align = Align.CENTER,
	var rotate: Rotate = Rotate.ROTATE_0,
	var format: Int = 80
)
