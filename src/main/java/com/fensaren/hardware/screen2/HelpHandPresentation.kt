/*
 * addPresentation must run first. It stores the activity and builds a Presentation on the first
 * presentation display, which shows the app label centered at 32sp. show and updatePresentation do
 * nothing until that Presentation exists.
 */
package com.fensaren.hardware.screen2

import android.app.Activity
import android.app.Presentation
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

/**
 * The customer-facing second screen: a Presentation on the first presentation display, if the
 * device has one.
 */
class HelpHandPresentation {
    private var presentation: Presentation? = null
    private var activity: Activity? = null

    fun addPresentation(activity: Activity) {
        this.activity = activity
        // With no DisplayManager or no presentation display, presentation keeps its previous
        // value, while the activity is still stored.
        val displayManager = activity.getSystemService(DisplayManager::class.java) ?: return
        val display = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).firstOrNull() ?: return
        presentation = object : Presentation(activity, display) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(TextView(context).apply {
                    gravity = Gravity.CENTER
                    textSize = 32f
                    // The label is loaded from the activity's application info through its package
                    // manager.
                    text = activity.applicationInfo.loadLabel(activity.packageManager)
                })
            }
        }
    }

    fun show() {
        presentation?.show()
    }

    /** Re-shows the second screen when it was dismissed while the activity was away. */
    fun updatePresentation() {
        val p = presentation ?: return
        // It shows the screen again only when the activity is known and not finishing and the
        // presentation is hidden. A null activity gives null, not false, so nothing is shown.
        if (activity?.isFinishing == false && !p.isShowing) p.show()
    }
}
