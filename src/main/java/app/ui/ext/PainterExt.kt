package app.ui.ext

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import l.e

@Composable
fun rememberImagePainter(
    data:Any?,
    @DrawableRes placeholderResId: Int?=null,
    @DrawableRes errorResId: Int?=null,
    @DrawableRes fallbackResId: Int?=null
): AsyncImagePainter {
    // A null resource id leaves that painter null, so Coil shows nothing for that state.
    val placeholderPainter= placeholderResId?.let{painterResource(it)}
    val errorPainter= errorResId?.let{painterResource(it)}
    val fallbackPainter= fallbackResId?.let{painterResource(it)}
    // Images are always drawn with high filter quality, whatever the caller wants.
    return e.a(
        data=data,
        placeholder=placeholderPainter,
        error= errorPainter,
        fallback=fallbackPainter,
        filterQuality = FilterQuality.High
    )
}
