/*
 * Bundles text styling options with defaults, so callers set only the fields they change by name.
 */
package com.fensaren.hardware.common

import com.fensaren.hardware.common.enums.Align

/**
 * Properties are var, so edits reach every holder of this instance.
 */
data class FontStyle(
	var textSize: Int = 24,
	var wRatio: Int = 0,
	var hRatio: Int = 0,
	var textSpace: Int = 0,
	var bold: Boolean = false,
	var underLine: Boolean = false,
	var strikeThrough: Boolean = false,
	var italics: Boolean = false,
	var invert: Boolean = false,
	var antiColor: Boolean = false,
	var align: Align = Align.LEFT,
	var format: Int = 0
)
