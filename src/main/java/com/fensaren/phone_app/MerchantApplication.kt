/*
 * Stores itself as the static instance, then initialises the utilities, routing, remote config and
 * analytics in a fixed order.
 */
package com.fensaren.phone_app

import android.content.Context
import app.analytics.AnalyticsTracker
import app.navigation.RouteNavigator
import com.blankj.utilcode.util.Utils
import com.fensaren.project_common.config.MobConfig
import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Application: builds the object graph (through its Hilt base), then starts the route
 * table, the remote config that the launch screen waits for, and analytics.
 */
@HiltAndroidApp
class MerchantApplication : Hilt_MerchantApplication() {

    override fun onCreate() {
        super.onCreate()
        // This is set first so getAppContext works during the later setup. Calling it before
        // onCreate throws, because the instance is lateinit.
        instance = this
        // Utils must be initialised before anything calls Utils.getApp, such as reading the cached
        // user in PrinterRepository.
        Utils.init(this)
        RouteNavigator.init(this)
        MobConfig.initConfig()
        AnalyticsTracker.start(this)
    }

    companion object {
        private lateinit var instance: MerchantApplication

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
