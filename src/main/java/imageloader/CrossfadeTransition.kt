package imageloader

import coil.drawable.CrossfadeDrawable
import imageresult.LoadError
import imageresult.LoadResult
import imageresult.LoadSuccess

/** Crossfades from the target's placeholder to the result drawable. */
internal class CrossfadeTransition : Transition {
    lateinit var target: ImageTarget
    lateinit var result: LoadResult
    var durationMillis: Int = 0
    var fadeEnabled: Boolean = false

    override fun transition() {
        val result = result
        val sourceIsVector =
            (result as? LoadSuccess)
                ?.isCached ?: false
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
            is LoadSuccess -> target.onDrawableAttached(drawable)
            is LoadError -> target.onDrawableChanged(drawable)
        }
    }
}
