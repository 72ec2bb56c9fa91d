/*
 * Keeps state for a settings screen: a logging-out flag, a nickname, a phone number and a
 * refreshing flag, beside injected login, user and shop repositories. No logic runs here, so
 * callers set every value.
 */
package com.fensaren.phone_manage.manage.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor(
    val loginRepository: LoginRepository,
    val userRepository: UserRepository,
    val shopRepository: ShopRepository,
) : ViewModel() {
    val isLoggingOut = mutableStateOf(false)

    /**
     * Declared with var, so the whole holder can be replaced; composables still reading the old
     * holder would then miss later changes.
     */
    var nickname = mutableStateOf("")
    var phoneNumber = mutableStateOf("")
    val isRefreshing = mutableStateOf(false)

}
