/*
 * Holds the values from the last update() call; until the first call, width and height read 0 and
 * density reads 1.
 */
package display

import android.util.DisplayMetrics

/**
 * The current screen's display metrics, refreshed by each activity as it is created.
 */
object DisplayMetricsHelper {
    var widthPixels: Int = 0
        private set
    var heightPixels: Int = 0
        private set
    var density: Float = 1f
        private set

    fun update(metrics: DisplayMetrics) {
        widthPixels = metrics.widthPixels
        heightPixels = metrics.heightPixels
        density = metrics.density
    }
}
