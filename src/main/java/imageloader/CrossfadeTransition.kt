/*
 * Builds a coil CrossfadeDrawable from the target's placeholder to the result's drawable. The
 * drawable is given to the target through onDrawableAttached on success and onDrawableChanged on
 * error. target and result are lateinit, so both must be set before transition() runs.
 */
package imageloader

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/** Crossfades from the target's placeholder to the result drawable. */
internal class CrossfadeTransition : Transition {
    lateinit var target: ImageTarget
    lateinit var result: ImageResult
    var durationMillis: Int = 0
    /**
     * This flag is passed on as preferExactIntrinsicSize.
     */
    var fadeEnabled: Boolean = false

    override fun transition() {
        val result = result
        // A cached placeholder turns fadeStart off, so the placeholder is not faded out.
        val sourceIsVector =
            (result as? SuccessResult)
                ?.isPlaceholderCached ?: false
        val drawable =
            CrossfadeDrawable(
                start = target.placeholder,
                end = result.drawable,
                scale = result.request.scale,
                durationMillis = durationMillis,
                fadeStart = !sourceIsVector,
                preferExactIntrinsicSize = fadeEnabled,
            )

        when (result) {
            is SuccessResult -> target.onDrawableAttached(drawable)
            is ErrorResult -> target.onDrawableChanged(drawable)
        }
    }
}
