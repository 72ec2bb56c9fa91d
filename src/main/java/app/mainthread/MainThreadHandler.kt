/*
 * Lazily creates a Handler bound to the main looper, shared by both accessors.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper

val mainHandlerLazy = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

fun handler(): Handler = requireMainHandler()

fun requireMainHandler(): Handler = mainHandlerLazy.value
