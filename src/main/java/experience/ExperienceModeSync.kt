/*
 * Stores, per user id, the shop to return to from experience mode, worked out from the server's
 * experience mode info.
 */
package experience

import app.shop.experience.ExperienceModeStore
import com.fensaren.data.shop.model.ExperienceModeInfoModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository

/**
 * Brings the locally kept experience (demo) mode state in line with the server's: while the user's
 * experience mode is open, the real shop it was opened from is kept so it can be returned to; once
 * the mode is off, nothing is kept.
 */
object ExperienceModeSync {
    suspend fun sync(userRepository: UserRepository, shopRepository: ShopRepository, model: ExperienceModeInfoModel) {
        val userId = userRepository.getUserId()
        // Only status "open" keeps a shop, the shop_id of the first entry of actual_shop_list; any
        // other status, or a null or empty list, gives an empty id.
        val shopBefore = if (model.status == "open") model.actual_shop_list?.firstOrNull()?.shop_id ?: "" else ""
        ExperienceModeStore.setExperienceMode(shopRepository.context, userId, shopBefore)
    }
}
