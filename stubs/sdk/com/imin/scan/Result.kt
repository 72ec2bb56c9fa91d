// Stand-in for the iMin scanner SDK decode result (see CaptureActivity.kt).
package com.imin.scan

import com.google.zxing.BarcodeFormat

class Result(val text: String, val format: BarcodeFormat?)
