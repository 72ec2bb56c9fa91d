/*
 * Holds the launch screen until the app state flow emits "success", then routes by login status:
 * to phone login when the view model reports no login, otherwise it updates info, requests the
 * route and finishes. Control runs from onCreate to checkNext to goNext.
 */
package com.fensaren.phone_app.splash.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fensaren.phone_app.splash.view_model.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.login.nav.LoginNavigator
import app.routes.AppRoutes
import services.AppServices

/**
 * App's launch screen.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private val viewModel by viewModels<SplashViewModel>()

    override fun isTimeoutSupported(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkNext()
    }

    // Waits for the app state to report "success" before moving on.
    fun checkNext(){
        lifecycleScope.launch {
            // Collection stays active for the lifecycle scope, so every "success" emission calls
            // goNext again, not only the first.
            AppServices.states.stateFlow().collect {
                if (it == "success")
                    goNext()
            }
        }
    }

    fun goNext() {
        // The block waits until the activity is resumed, so navigation does not start while it is
        // in the background.
        lifecycleScope.launchWhenResumed {
            val model = viewModel
            if (!model.isLogin()) {
                LoginNavigator.navigateToPhoneLogin(true)
            } else {
                // Here this is the coroutine scope of launchWhenResumed, not the activity.
                viewModel.updateInfo(this)
                AppRoutes.getRaltaZaRoute()
                // Only the logged-in branch closes the splash screen.
                finish()
            }
        }
    }

    override fun getScreenName(): String = "start_up"

}
