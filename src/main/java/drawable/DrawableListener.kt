/*
 * Main-thread callbacks for a drawable being attached, detached or changed; each defaults to doing
 * nothing.
 */
package drawable

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

interface DrawableListener {
    @MainThread
    fun onDrawableAttached(drawable: Drawable?) {
        // No-Op
    }

    @MainThread
    fun onDrawableDetached(drawable: Drawable?) {
        // No-Op
    }

    @MainThread
    fun onDrawableChanged(drawable: Drawable?) {
        // No-Op
    }
}
