// Stand-in for the iMin scanner SDK camera settings (see com/imin/scan/CaptureActivity.kt).
package com.imin.scan.config

import android.content.Context

open class CameraConfig

class ResolutionCameraConfig(context: Context) : CameraConfig()
