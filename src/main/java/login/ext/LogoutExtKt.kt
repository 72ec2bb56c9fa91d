/*
 * ViewModel extensions that end a session inside viewModelScope. logout first calls the login
 * repository, then hands off to clearUserCacheAndLogin. That function wipes the user, shop and
 * shop-setting caches before navigating to phone login with the given tips.
 */
package login.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.nav.LoginNavigator
import app.util.ShopUtil
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import kotlinx.coroutines.launch

fun ViewModel.clearUserCacheAndLogin(
    userRepository: UserRepository,
    shopRepository: ShopRepository,
    tips: String,
) {
    this.viewModelScope.launch {
        userRepository.clearUserInfo()
        ShopUtil.clearCache()
        shopRepository.clearShopSettingCache()
        // Navigation comes last, so the login screen opens only after every cache has been
        // cleared.
        LoginNavigator.navigateToPhoneLogin(true,tips)
    }
}

fun ViewModel.logout(
    loginRepository: LoginRepository,
    userRepository: UserRepository,
    shopRepository: ShopRepository,
    tips: String = "",
) {
    this.viewModelScope.launch {
        loginRepository.logout()
        clearUserCacheAndLogin(userRepository, shopRepository, tips)
    }
}
