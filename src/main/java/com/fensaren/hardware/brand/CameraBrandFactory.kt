/*
 * Chooses the scanner for the brand currently selected through brandList and brandIndex.
 */
package com.fensaren.hardware.brand

import android.app.Activity
import android.content.Intent
import com.fensaren.hardware.brand.imin.IminCameraActivity
import com.fensaren.hardware.brand.tianyu.TianYuSmartCamera
import com.fensaren.hardware.brandList
import com.fensaren.hardware.brandIndex
import com.fensaren.hardware.tianyusmart

/**
 * Starts the code scanner of the selected brand; results arrive on ScanEvent.scanEvent.
 */
object CameraBrandFactory {

    fun startScan(activity: Activity?) {
        // A null activity starts no scanner at all.
        if (activity == null) return
        // Only the tianyusmart entry uses the TianYu smart camera; every other selected brand
        // opens IminCameraActivity.
        if (brandList[brandIndex.value] == tianyusmart) {
            TianYuSmartCamera.getInstance().startScan()
        } else {
            activity.startActivity(Intent(activity, IminCameraActivity::class.java))
        }
    }
}
