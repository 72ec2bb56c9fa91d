/*
 * Runs a phone login screen: it holds the account and password as Compose state, signs in through
 * LoginRepository, and reports the outcome as a string key on the `events` flow. initPage should
 * run first. It reads the entrance flags from the app settings, may subscribe to registration
 * events that fill in the credentials and log in automatically, and prefills the last used
 * account. On success, login stores the user, sets the region and analytics profile, and refreshes
 * the shop's payment, module and kiosk settings concurrently before it emits "login_success".
 * `loadState` brackets each login attempt.
 */
package com.fensaren.phone_login.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.event.EventHub
import app.pricing.PriceFormatter
import app.pricing.RegionConfig
import app.util.ShopUtil
import com.fensaren.data.login.exception.LoginIncorrectAccountException
import com.fensaren.data.login.exception.LoginOperationTooFrequentException
import com.fensaren.data.login.exception.LoginUnavailableAccountException
import com.fensaren.data.login.exception.LoginWithStoreNoPosException
import com.fensaren.data.login.exception.LoginWrongCountryException
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.login.model.LoginInfoModel
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import kiosk.KioskSettingState
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.api2.ValidationState
import services.AppServices

class LoginViewModel(private val loginRepository: LoginRepository, private val userRepository: UserRepository, private val shopRepository: ShopRepository) : ViewModel() {

    /**
     * Set to Loading when login starts and to Completed when it ends, whether the login succeeded
     * or failed.
     */
    val loadState = mutableStateOf<LoadState>(LoadState.NoLoading)

    val account = mutableStateOf("")

    val password = mutableStateOf("")

    /**
     * Stays null until the first login outcome, and each later outcome overwrites it with a new
     * event key.
     */
    val events = MutableStateFlow<EventModel<Any>?>(null)

    private val registerEntrance = mutableStateOf(false)

    /**
     * Only assigned when registerEntrance is false, so it stays false whenever the register
     * entrance is on.
     */
    val applyEntranceState: MutableState<Boolean> by lazy { mutableStateOf(false) }

    val loginName = mutableStateOf("")

    /** Message of the last failed login, shown as a toast until cleared. */
    val errorMessage = mutableStateOf("")

    fun initPage() {
        // A missing or non-Boolean setting counts as false.
        registerEntrance.value = AppServices.settings["register_entrance"] as? Boolean ?: false
        if (registerEntrance.value) {
            viewModelScope.launch {
                // Collects for the lifetime of viewModelScope and reacts only to
                // "web_page_register_success", ignoring all other events.
                EventHub.getEvents().collect {
                    when (it.event) {
                        "web_page_register_success" -> {
                            // The registration credentials go through the same setters as user
                            // input, so login() signs in with the newly registered account.
                            val loginInfo = it.data as LoginInfoModel
                            updateAccount(loginInfo.username)
                            updatePassword(loginInfo.password)
                            login()
                        }
                    }
                }
            }
        } else {
            applyEntranceState.value = AppServices.settings["apply_entrance"] as? Boolean ?: false
        }

        // A separate coroutine is needed because the collect above suspends indefinitely, and a
        // single coroutine would never reach the prefill.
        viewModelScope.launch {
            updateAccount(userRepository.getLastLoginAccount())
        }
    }

    fun login() {
        viewModelScope.launch {
            loadState.value = LoadState.Loading

            // The credentials are read at call time, the channel is fixed to "mobile" and the
            // device id comes from the analytics anonymous id.
            val loginResponse = loginRepository.login(
                account = account.value,
                password = password.value,
                loginChannel = "mobile",
                deviceId = AnalyticsTracker.AnonymousId
            )
            if (loginResponse.isSuccess) {
                val userInfo = loginResponse.getOrNull()

                if (userInfo != null) {
                    // The validation state is set to valid only when the returned token has
                    // non-whitespace content.
                    if (!userInfo.token.isBlank()) {
                        ValidationState.setValid()
                    }
                    userRepository.saveUser(userInfo)
                    userRepository.saveLastLoginAccount(account.value)
                    if (RegionConfig.isEnabled()) {
                        // A null country is passed as an empty string.
                        RegionConfig.setRegion(userInfo.user.country ?: "")
                    }
                    AnalyticsTracker.login(userInfo.user.userId)
                    AnalyticsTracker.setProfile(
                        userAccount = userInfo.user.username,
                        username = userInfo.user.nickname,
                        userRole = userInfo.user.role,
                        storeId = userInfo.user.shopId,
                        store_code = userInfo.user.shopId,
                        companyId = userInfo.user.supplierId
                    )
                }

                // The three settings loads run concurrently as children of this coroutine, and
                // each uses an empty shop id when no user info came back.
                val dPaymentSetting = async {
                    val shopId = userInfo?.user?.shopId ?: ""
                    val paymentSetting = ShopUtil.getPaymentSetting(shopRepository, shopId = shopId, useCache = false)
                    paymentSetting?.currency_setting?.let {
                        // Each separator is the first character of its string, or null if the
                        // string is empty: "," gives ',' and "" gives null.
                        PriceFormatter.configure(it.currency, it.decimal_separator.toCharArray().firstOrNull(), it.thousand_separator.toCharArray().firstOrNull(), it.decimal_places)
                    }
                    paymentSetting?.currency_setting
                }
                val dShopOperateSetting = async {
                    val shopId = userInfo?.user?.shopId ?: ""
                    shopRepository.updateShopModuleSettingCache(shopId)
                }
                val dKioskSetting = async {
                    val shopId = userInfo?.user?.shopId ?: ""
                    shopRepository.updateKioskSettingCache(shopId)
                }
                // The kiosk result is awaited first because the terminal check below depends on
                // it, and the other two loads continue meanwhile.
                val resultKioskSetting = dKioskSetting.await()
                if (resultKioskSetting.isSuccess) {
                    val kioskSetting = resultKioskSetting.getOrThrow()
                    KioskSettingState.applySetting(kioskSetting)
                    // 若支付渠道发生变化，则清除缓存的终端配置
                    val shopId = ShopUtil.getShopId(userRepository)
                    val terminalConfig = shopRepository.getPaymentTerminalConfig(shopId)
                    // For example, a stored platform "X" with kiosk platform "Y" or null clears
                    // the config, while a null or empty stored platform always keeps it.
                    if (terminalConfig != null && !terminalConfig.platform.isNullOrEmpty() && terminalConfig.platform != kioskSetting?.payment_setting?.bank_card_platform) {
                        shopRepository.clearPaymentTerminalConfig(ShopUtil.getShopId(userRepository))
                    }
                }
                // login_success is emitted only after all three settings loads have finished.
                dPaymentSetting.await()
                dShopOperateSetting.await()
                events.value = EventModel<Any>("login_success")
            }
            // Non-null only for a failed Result, and each known exception type maps to its own
            // event key, with any other error reported as "login_failed".
            loginResponse.exceptionOrNull()?.let {
                when(it) {
                    is LoginIncorrectAccountException -> events.value = EventModel<Any>("incorrect_account")
                    is LoginUnavailableAccountException -> events.value = EventModel<Any>("unavailable_account")
                    is LoginWithStoreNoPosException -> events.value = EventModel<Any>("store_without_pos")
                    is LoginOperationTooFrequentException -> events.value = EventModel<Any>("operation_to_frequent")
                    is LoginWrongCountryException -> events.value = EventModel<Any>("wrong_country")
                    else -> events.value = EventModel<Any>("login_failed")
                }
            }

            // This line is reached on both the success and failure paths, so the loading indicator
            // always ends.
            loadState.value = LoadState.Completed
        }
    }

    fun updatePassword(password: String) {
        this.password.value = password
    }

    fun updateAccount(name: String) {
        this.account.value = name
    }

    companion object
}
