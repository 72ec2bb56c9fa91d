/*
 * Refreshes shop-dependent state for one shop ID. If the payment setting loads and carries a
 * currency setting, PriceFormatter is configured from it. Permissions and both shop setting caches
 * are then updated in sequence. A failed load skips only the formatter step.
 */
package app.shop

import app.pricing.PriceFormatter
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository

object ShopInfoUpdater {
    
    suspend fun updateShopInfoById(shopId: String, userRepository: UserRepository, shopRepository: ShopRepository) {
        val shopPaymentSetting = shopRepository.getShopPaymentSetting(shopId)
        if (shopPaymentSetting.isSuccess) {
            val currencySetting = shopPaymentSetting.getOrThrow().currency_setting
            if (currencySetting != null) {
                // Only the first character of each separator string is used, so "," gives ',' and
                // an empty string passes null.
                PriceFormatter.configure(
                    currency = currencySetting.currency,
                    decimalSeparator = currencySetting.decimal_separator.toCharArray().firstOrNull(),
                    groupingSeparator = currencySetting.thousand_separator.toCharArray().firstOrNull(),
                    decimalPlaces = currencySetting.decimal_places
                )
            }
        }
        userRepository.updatePermission()

        shopRepository.updateShopSettingCache(shopId)
        shopRepository.updateShopModuleSettingCache(shopId)
    }
}
