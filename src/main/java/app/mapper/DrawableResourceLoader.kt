/*
 * Turns a drawable resource ID into an android.resource URI under the context's package, or
 * returns null when the ID names no resource.
 */
package app.mapper

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import coil.request.Options

class DrawableResourceLoader : Loader<Int, Uri> {
    override fun load(@DrawableRes data: Int, options: Options) = toUri(data, options)


    fun isValidResource(@DrawableRes data: Int, context: Context): Boolean {
        return try {
            // An unknown ID throws NotFoundException, which is mapped to false.
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    /**
     * Convert a valid [DrawableRes] to a URI.
     */
    fun toUri(@DrawableRes data: Int, options: Options): Uri? {
        if (!isValidResource(data, options.context)) return null
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + options.context.packageName + "/" + data)
    }
}
