package imageloader

import androidx.annotation.MainThread
import coil.request.ImageResult

/** A functional interface for animating a loaded [Drawable] into an [ImageTarget]. */
internal fun interface Transition {

    /** Animate the image inside the [ImageTarget]. */
    @MainThread
    fun transition()

    fun interface Factory {

        /** Create a new [Transition] for the [target]. */
        fun create(target: ImageTarget, result: ImageResult): Transition

        companion object {

            /** [Factory] that applies the result without animation. */
            @JvmField val DEFAULT: Factory = ResultTransition.TransitionFactory()
        }
    }
}
