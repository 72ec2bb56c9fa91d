/*
 * Keeps the user info and the shop payment setting in process-wide fields so that repeated calls
 * avoid reloading them. clearCache resets both fields, and the next call fetches them again.
 */
package app.util

import com.fensaren.data.shop.model.ShopPaymentSettingModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.model.UserInfo
import com.fensaren.data.user.repository.UserRepository

object ShopUtil {

    private var userInfo: UserInfo? = null
    private var paymentSetting: ShopPaymentSettingModel? = null

    fun clearCache() {
        userInfo = null
        paymentSetting = null
    }

    suspend fun getPaymentSetting(
        shopRepository: ShopRepository,
        useCache: Boolean = true,
        shopId: String,
    ): ShopPaymentSettingModel? {
        // Lookup order is the in-memory value, then the repository cache, then a fetch by shopId.
        if (useCache) {
            paymentSetting?.let {
                return it
            }
            paymentSetting = shopRepository.getPaymentSettingCache()
            paymentSetting?.let {
                return it
            }
        }
        // If the fetch fails, the earlier paymentSetting is returned, which may be null. With
        // useCache false this can still be the old value.
        shopRepository.getShopPaymentSetting(shopId).onSuccess {
            paymentSetting = it
        }.onFailure {
            it.printStackTrace()
        }
        return paymentSetting
    }

    suspend fun getShopId(userRepository: UserRepository): String {
        // Loads the local user once; a null result leaves userInfo null, so the next call tries
        // again.
        if (userInfo == null) {
            userInfo = userRepository.getUserInfoFromLocal()
        }
        // Returns an empty string when there is no user or no shopId.
        return userInfo?.user?.shopId ?: ""
    }
}
