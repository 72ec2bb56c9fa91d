/*
 * Wraps one private SharedPreferences file with typed reads and background writes; each call
 * reopens the file by name through the given Context, so any Context of the app reaches the same
 * data.
 */
package store

import android.content.Context

/**
 * The app's key-value settings (user id, token, cached user, last account, auto-print rules,
 * experience shop, terminal config ...), kept in one SharedPreferences file.
 */
object PreferenceStore {
    private const val FILE = "app_preference_store"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(context: Context, key: String, default: T): T {
        val all = prefs(context).all
        // The whole map is read so that a missing key falls back to default, and a stored null
        // does too.
        return if (all.containsKey(key)) (all[key] as? T) ?: default else default
    }

    fun getString(context: Context, key: String, default: String): String =
        prefs(context).getString(key, default) ?: default

    fun putString(context: Context, key: String, value: String) {
        // apply() commits in memory at once and writes to disk in the background, so a read right
        // after already sees the new value.
        prefs(context).edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, default: Boolean): Boolean =
        prefs(context).getBoolean(key, default)

    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    /**
     * delete and clear both just call remove: each drops only the one key, never the whole file.
     */
    fun delete(context: Context, key: String) = remove(context, key)

    fun clear(context: Context, key: String) = remove(context, key)
}
