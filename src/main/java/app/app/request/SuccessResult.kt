package app.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache
import coil.request.a_2

class SuccessResult internal constructor(
    /** Gets the loaded [Drawable]. */
    override val drawable: Drawable,

    /** Gets the [a_2] that created this result. */
    override val request: a_2,

    /** Gets the data source that produced this image. */
    val dataSource: DataSource,

    /** Gets the key in the memory cache holding this image, if it exists. */
    val memoryCacheKey: MemoryCache.Key?,

    /** Gets the key for the disk cache entry holding this image, if it exists. */
    val diskCacheKey: String?,

    /** Gets true if the loaded image was sampled. */
    val isSampled: Boolean,

    /** Gets true if the placeholder was read from the memory cache. */
    val isPlaceholderCached: Boolean
) : ImageResult() {

    /**
     * Two results are equal only when the drawable, request, data source, both cache keys and both
     * flags all match.
     */
    override fun equals(other: Any?) = this === other || (other is SuccessResult &&
            drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached)

    /**
     * Hashes the same fields as equals with the usual 31 multiplier, so equal results hash alike;
     * a null cache key adds 0.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
