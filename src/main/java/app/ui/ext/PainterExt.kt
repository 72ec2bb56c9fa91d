/*
 * Builds a Coil AsyncImagePainter for any data, turning optional drawable ids into placeholder,
 * error and fallback painters and reusing one lazily made ImageLoader across calls.
 */
package app.ui.ext

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter

@Composable
fun rememberImagePainter(
    data:Any?,
    @DrawableRes placeholderResId: Int?=null,
    @DrawableRes errorResId: Int?=null,
    @DrawableRes fallbackResId: Int?=null
): AsyncImagePainter {
    // A null id skips painterResource and passes null for that state.
    val placeholderPainter= placeholderResId?.let{painterResource(it)}
    val errorPainter= errorResId?.let{painterResource(it)}
    val fallbackPainter= fallbackResId?.let{painterResource(it)}
    val context = LocalContext.current
    // The first call stores a loader built from the application context, not the activity, and
    // later calls reuse it.
    return rememberAsyncImagePainter(
        model=data,
        imageLoader=appImageLoader ?: ImageLoader(context.applicationContext).also { appImageLoader = it },
        placeholder=placeholderPainter,
        error= errorPainter,
        fallback=fallbackPainter,
        filterQuality = FilterQuality.High
    )
}

/** One image loader (memory and disk cache) for the whole app, made on first use. */
private var appImageLoader: ImageLoader? = null
