package imageloader

import imageresult.LoadError
import imageresult.LoadResult
import imageresult.LoadSuccess

/** Sets the result drawable on the target without animation. */
internal class ResultTransition(
    private val target: ImageTarget,
    private val result: LoadResult,
) : Transition {

    override fun transition() {
        when (result) {
            is LoadSuccess -> target.onDrawableAttached(result.drawable)
            is LoadError -> target.onDrawableChanged(result.drawable)
        }
    }

    /** Create a new [Transition] for the [target]. */
    class TransitionFactory : Transition.Factory {
        override fun create(target: ImageTarget, result: LoadResult): Transition = ResultTransition(target, result)

        override fun equals(other: Any?) = other is TransitionFactory
        override fun hashCode() = TransitionFactory::class.java.hashCode()
    }
}
