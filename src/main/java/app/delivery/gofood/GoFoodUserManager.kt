package app.delivery.gofood

import store.PreferenceStore

import com.blankj.utilcode.util.Utils

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class GoFoodUserManager
{
    companion object
    {
        // Not synchronized; concurrent access from several threads can race.
        val userCache = mutableMapOf<String, String>()

        // Returns the in-memory value if present, otherwise loads it from preferences and caches it.
        private suspend fun commonGet(key: String): String
        {
            // An empty string cached after a miss is returned without rereading preferences.
            userCache[key]?.let { return it }
            val value = PreferenceStore.getString(Utils.getApp(), key, "")
            userCache[key] = value
            return value
        }

        // Waits at most 2 seconds for the stored UUID; yields an empty string on timeout.
        fun getUUID(): String = runBlocking {
            withTimeoutOrNull(2000L) {
                commonGet("preference_key_go_food_cache_user_info_uuid")
            } ?: String()
        }

        // The GoFood shop id, read and cached like the UUID.
        val shopId: String
            get() = runBlocking {
                withTimeoutOrNull(2000L) {
                    commonGet("preference_key_go_food_cache_shop_id")
                } ?: String()
            }
    }
}
