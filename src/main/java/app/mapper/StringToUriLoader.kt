/*
 * Parses any string into a Uri with no validation, so this never returns null.
 */
package app.mapper

import android.net.Uri
import coil.request.Options

class StringToUriLoader : Loader<String, Uri> {
    override fun load(data: String, options: Options) = Uri.parse(data)
}
