/*
 * Maps a file-scheme or scheme-less URI with an absolute path to a File of that path, and returns
 * null for any URI that canHandle rejects.
 */
package app.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import java.io.File
import util.firstPathSegment
import util.isAndroidResourceUri

class UriToFileLoader : Loader<Uri, File> {

    fun canHandle(data: Uri): Boolean {
        // A null scheme passes this guard.
        if (data.isAndroidResourceUri || data.scheme != null && data.scheme != ContentResolver.SCHEME_FILE) return false
        return (data.path ?: "").startsWith('/') && data.firstPathSegment != null
    }

    override fun load(data: Uri, options: Options): File? {
        if (!canHandle(data)) return null
        return File(data.path!!)
    }
}
