package com.fensaren.phone_app.main.view_model

import com.blankj.utilcode.util.StringUtils
import com.fensaren.phone_app.R
import kotlinx.coroutines.flow.FlowCollector
import login.ext.clearUserCacheAndLogin

/**
 * Cancels the running job and logs the user out once the validation state reports "invalid".
 */
class LogoutCollector(private val viewModel: MainViewModel):FlowCollector<String> {
    /**
     * Only the exact string "invalid" triggers logout; any other value is ignored.
     */
    override suspend fun emit(value: String) {
        if (value=="invalid"){
            // The job is cancelled and cleared before logout, so nothing tied to the old session
            // keeps running.
            viewModel.appJob?.cancel()
            viewModel.appJob=null
            viewModel.clearUserCacheAndLogin(userRepository=viewModel.userRepository,shopRepository=viewModel.shopRepository,tips=StringUtils.getString(R.string.account_logout))
        }
    }
}
