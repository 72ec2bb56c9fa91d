/*
 * Small helpers: checks on a uri, a main-thread test, and a read-only copy of a map that keeps its
 * order.
 */
package util

import android.content.ContentResolver
import android.net.Uri
import android.os.Looper
import java.util.Collections

/** The first segment of the uri's path, or null when the path has none. */
val Uri.firstPathSegment: String?
    get() = pathSegments.firstOrNull()

/** True for an android.resource:// uri. */
val Uri.isAndroidResourceUri: Boolean
    get() = scheme == ContentResolver.SCHEME_ANDROID_RESOURCE

/**
 * A thread without a Looper gets null here, which never equals the main looper, so the result is
 * false.
 */
fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/** A copy of the map that cannot be changed, keeping the order of its entries. */
fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> = when (size) {
    // An empty map gives the shared empty map instead of wrapping a new LinkedHashMap.
    0 -> emptyMap()
    else -> Collections.unmodifiableMap(LinkedHashMap(this))
}
