/*
 * A drawable listener exposing the placeholder that transitions start from.
 */
package imageloader

import android.graphics.drawable.Drawable
import drawable.DrawableListener

internal interface ImageTarget : DrawableListener {
    val placeholder: Drawable?
}
