/*
 * Adds no behaviour of its own and passes its two repositories to the base, so each pair of
 * properties refers to the same instance.
 */
package com.fensaren.phone_common.experience_mode.view_model

import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository

class ExperienceModeSettingViewModel(
    val settingUserRepository: UserRepository,
    val settingShopRepository: ShopRepository,
) : ExperienceModeBaseViewModel(
    userRepository = settingUserRepository,
    shopRepository = settingShopRepository
) {
}
