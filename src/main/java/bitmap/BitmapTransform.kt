/*
 * Declares a named bitmap transform whose cacheKey identifies its output.
 */
package bitmap

import android.graphics.Bitmap
import coil.size.Size

/**
 * 用于bitmap处理的转换
 */
interface BitmapTransform {

    val cacheKey: String

    suspend fun transform(input: Bitmap?, size: Size): Bitmap?
}
