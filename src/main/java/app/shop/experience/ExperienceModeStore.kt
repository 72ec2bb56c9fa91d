/*
 * Reads and writes a shop id in preferences under a key ending in the user id, so each user has
 * their own entry. Reads pass an empty default.
 */
package app.shop.experience

import android.content.Context

import store.PreferenceStore

object ExperienceModeStore {
    suspend fun getExperienceMode(context: Context, userId: String): String {
        return PreferenceStore.getString(context, "shop_before_open_experience_mode_$userId", "")
    }

    suspend fun setExperienceMode(context: Context, userId: String, shopId: String) {
        PreferenceStore.putString(context, "shop_before_open_experience_mode_$userId", shopId)
    }
}
