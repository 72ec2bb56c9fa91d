/*
 * Pairs the drawable callbacks with the view they apply to.
 */
package drawable

import android.view.View

interface DrawableViewTarget<T : View> : DrawableListener {
    val view: T
}
