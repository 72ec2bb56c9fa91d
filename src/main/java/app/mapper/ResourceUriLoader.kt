package app.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class ResourceUriLoader : Loader<Uri, Uri> {

    fun isResourceUri(data: Uri): Boolean {
        return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && !data.authority.isNullOrBlank() && data.pathSegments.size == 2
    }

    override fun load(data: Uri, options: Options): Uri? {
        if (!isResourceUri(data)) return null

        val packageName = data.authority ?: ""

        val resources = options.context.packageManager.getResourcesForApplication(packageName)

        // Segment 0 is the resource type and segment 1 the entry name. A miss returns 0, which the
        // check below turns into IllegalStateException.
        val resId = resources.getIdentifier(data.pathSegments[1], data.pathSegments[0], packageName)

        check(resId != 0) { "Invalid android.resource URI: $data" }

        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + resId)
    }
}
