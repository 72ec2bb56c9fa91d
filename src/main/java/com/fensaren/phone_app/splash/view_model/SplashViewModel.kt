/*
 * Backs the splash screen: it reports whether a user id is stored and refreshes cached user and
 * shop data before the app moves on. updateInfo reads the locally stored user and sets the region.
 * It then starts the payment, permission, shop-setting, shop-module and experience-mode loads
 * concurrently in the caller's scope and suspends until all five have finished.
 */
package com.fensaren.phone_app.splash.view_model

import androidx.lifecycle.ViewModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import experience.ExperienceModeSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.pricing.PriceFormatter
import app.pricing.RegionConfig
import app.util.ShopUtil

class SplashViewModel(
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {

    suspend fun isLogin(): Boolean {
        var userId = userRepository.getUserId()
        // A blank id, whether empty or whitespace-only, counts as logged out.
        return userId.isNotBlank()
    }

    suspend fun updateInfo(coroutineScope: CoroutineScope) {
        val userInfo = userRepository.getUserInfoFromLocal()
        val user = userInfo?.user
        // When no user is stored locally, this fallback shopId is passed unchanged to every shop
        // request below.
        val shopId = user?.shopId ?: ""

        // Configure region from persisted user country
        if (RegionConfig.isEnabled()) {
            RegionConfig.setRegion(user?.country ?: "")
        }

        // Any exception thrown inside a job is rethrown by its await, so the awaits after it are
        // not reached.
        val paymentJob = coroutineScope.async {
            val result = ShopUtil.getPaymentSetting(shopRepository, false, shopId)
            result?.currency_setting?.let { cs ->
                PriceFormatter.configure(
                    currency = cs.currency,
                    decimalSeparator = cs.decimal_separator.firstOrNull(),
                    groupingSeparator = cs.thousand_separator.firstOrNull(),
                    decimalPlaces = cs.decimal_places
                )
            }
            result?.currency_setting
        }
        val permissionJob = coroutineScope.async { updateUserPermission() }
        val shopSettingJob = coroutineScope.async { updateShopSettingCache() }
        val shopModuleJob = coroutineScope.async { shopRepository.updateShopModuleSettingCache(shopId) }
        val experienceJob =
            coroutineScope.async {
                shopRepository.getExperienceModeInfo()
            }

        paymentJob.await()
        permissionJob.await()
        shopSettingJob.await()
        shopModuleJob.await()
        // Sync the experience mode state once its info has loaded successfully
        experienceJob
            .await()
            .onSuccess { model -> ExperienceModeSync.sync(userRepository, shopRepository, model) }
    }

    private suspend fun updateShopSettingCache() {
        val userInfo = userRepository.getUserInfoFromLocal()
        // Reads the local user again rather than receiving the shopId from updateInfo, with the
        // same empty fallback.
        val shopId = userInfo?.user?.shopId ?: ""
        shopRepository.updateShopSettingCache(shopId)
    }

    private suspend fun updateUserPermission() {
        userRepository.updatePermission()
    }
}
