/*
 * Applies a coil result to the target without animation: success drawables go to
 * onDrawableAttached and error drawables go to onDrawableChanged.
 */
package imageloader

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/** Sets the result drawable on the target without animation. */
internal class ResultTransition(
    private val target: ImageTarget,
    private val result: ImageResult,
) : Transition {

    override fun transition() {
        when (result) {
            is SuccessResult -> target.onDrawableAttached(result.drawable)
            is ErrorResult -> target.onDrawableChanged(result.drawable)
        }
    }

    /** Create a new [Transition] for the [target]. */
    class TransitionFactory : Transition.Factory {
        /**
         * Each call returns a new transition for that target and result.
         */
        override fun create(target: ImageTarget, result: ImageResult): Transition = ResultTransition(target, result)

        /**
         * All factory instances compare equal and share one hash, so any two are interchangeable.
         */
        override fun equals(other: Any?) = other is TransitionFactory
        override fun hashCode() = TransitionFactory::class.java.hashCode()
    }
}
