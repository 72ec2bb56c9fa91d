/*
 * Hides the status and navigation bars of the activity behind the context, through ScreenUtils and
 * BarUtils.
 */
package app.util

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * Puts the kiosk window back into full screen with the navigation bar hidden, as BaseActivity does
 * on each touch; called when a page change may have brought the system bars back.
 */
fun updateWindowState(context: Context) {
    // The context must be an Activity; an application or service context throws ClassCastException
    // here.
    val activity = context as Activity
    ScreenUtils.setFullScreen(activity)
    BarUtils.setNavBarVisibility(activity, false)
}
