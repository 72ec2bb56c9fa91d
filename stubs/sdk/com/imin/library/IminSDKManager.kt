// Stand-in for the iMin device SDK (vendor jar, not served): the cash drawer and the model property the app
// reads. The drawer only records that it was opened.
package com.imin.library

import android.os.Build

object IminSDKManager {
    @JvmStatic
    var cashBoxOpenCount = 0
        private set

    @JvmStatic
    fun opencashBox() {
        cashBoxOpenCount++
    }
}

object SystemPropManager {
    /** The device model as the system reports it. */
    @JvmStatic
    fun getModel(): String = Build.MODEL
}
