/*
 * Hosts the login screen. On create it sets the Compose content, asks the view model to initialise
 * the page, and collects the view model's events while resumed, handing each one to
 * LoginEventCollector. A non-blank tips value, taken from the "tips" route extra, is shown as a
 * short toast.
 */
package com.fensaren.phone_login.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.phone_login.view_model.LoginViewModel
import login.LoginComposables

@Route(path = "/phone_login/login")
class LoginActivity(
    @JvmField
    @Autowired(name = "tips")
    var tips: String = ""
) : Hilt_LoginActivity() {
    //页面Name
    override fun getScreenName(): String = "login"

    override fun isTimeoutSupported() = false

    val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = LoginComposables.insetsLambda)
        //事件处理
        dataHandle()
        if (tips.isNotBlank()) {
            ToastUtils.showShort(tips)
        }
    }

    //事件处理
    fun dataHandle() {
        viewModel.initPage()
        // Collection pauses whenever the activity drops below resumed, so events only act on a
        // visible screen.
        lifecycleScope.launchWhenResumed {
            viewModel.events.collect(LoginEventCollector(this@LoginActivity))
        }
    }

}
