/*
 * Passes an OkHttp HttpUrl on as its string form, and never returns null.
 */
package app.mapper

import coil.request.Options
import okhttp3.HttpUrl

/**
 * Return [HttpUrl.toString] directly.
 */
class HttpUrlToStringLoader : Loader<HttpUrl, String> {

    override fun load(data: HttpUrl, options: Options) = data.toString()

}
