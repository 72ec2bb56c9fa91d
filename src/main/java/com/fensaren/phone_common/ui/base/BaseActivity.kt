/*
 * Base for full-screen activities that keeps the chosen language applied, hides the navigation
 * bar, supplies page properties to the analytics tracker and runs an idle timer. When
 * isTimeoutSupported() is true, onCreate builds an IdleTimeoutHandler. Resume and each user
 * interaction restart its two delayed messages, and pause cancels them. When a message fires, the
 * handler emits an event on a flow shared by all activities, so listeners learn of idleness
 * without holding an activity. The back key is swallowed.
 */
package com.fensaren.phone_common.ui.base

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.fensaren.phone_common.model.EventModel
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import display.DisplayMetricsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class BaseActivity : AppCompatActivity(), ScreenAutoTracker {

    //是否初始化判空超时处理逻辑
    open fun isTimeoutSupported(): Boolean = true

    //空闲超时处理 Handler
    lateinit var handler: Handler

    // 是否启用空闲超时处理逻辑
    private var touchTimeoutEnabled: Boolean = true

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        LanguageUtils.attachBaseContext(newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LanguageUtils.attachBaseContext(this)
    }

    open fun setupWindow() {
        BarUtils.setStatusBarLightMode(this@BaseActivity, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayMetricsHelper.update(resources.displayMetrics)
        ARouter.getInstance().inject(this)
        setupWindow()
        if (isTimeoutSupported())
            handler = IdleTimeoutHandler()
        ScreenUtils.setFullScreen(this@BaseActivity)
        BarUtils.setNavBarVisibility(this, false)
    }

    override fun onResume() {
        super.onResume()
        LanguageUtils.attachBaseContext(this)
        // The reset runs under the old flag value, so an activity that disabled the timeout
        // resumes without timers until the next user interaction.
        resetTouchTimeout()
        touchTimeoutEnabled = true
    }

    override fun onPause() {
        super.onPause()
        cancelTouchTimeout()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        resetTouchTimeout()
        ScreenUtils.setFullScreen(this@BaseActivity)
        BarUtils.setNavBarVisibility(this, false)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
    }

    //需要搭配Activity实现该接口，上传页面访问信息
    final override fun getScreenUrl(): String = javaClass.name

    @Throws(JSONException::class)
    final override fun getTrackProperties(): JSONObject = JSONObject().apply {
        if (getScreenName() != null) {
            // getScreenName is called twice, so an override should return the same value both
            // times. A null name adds no key.
            put("\$screen_name", getScreenName())
        }
        // Android's JSONObject.put drops the key when the value is null, so page_id is present
        // only when getPageId returns a value.
        put("page_id", getPageId())
    }

    open fun getScreenName(): String? = null
    open fun getPageId(): String? = null

    /**
     * 开始计时
     */
    fun resetTouchTimeout() {
        if (isTimeoutSupported() && touchTimeoutEnabled) {
            Log.d("Debug.log", "===${javaClass.simpleName}=== handler ${handler.hashCode()}=== reListenerTouchTimeout")
            // 主屏幕三分钟未操作、点餐过程两分钟未操作时分别发出超时消息
            handler.removeMessages(IdleTimeoutHandler.WHAT_IDLE_MAIN)
            // Removing first keeps at most one pending message per code. With no touches, ORDER
            // fires at 120 s and MAIN at 180 s. A touch at 100 s moves them to 220 s and 280 s.
            handler.sendEmptyMessageDelayed(IdleTimeoutHandler.WHAT_IDLE_MAIN, 180 * 1000L)
            handler.removeMessages(IdleTimeoutHandler.WHAT_IDLE_ORDER)
            handler.sendEmptyMessageDelayed(IdleTimeoutHandler.WHAT_IDLE_ORDER, 120 * 1000L)
        }
    }

    fun cancelTouchTimeout() {
        if (isTimeoutSupported()) {
            Log.d("Debug.log", "===${javaClass.simpleName}=== handler ${handler.hashCode()}=== cancelListenerTouchTimeout")
            handler.removeMessages(IdleTimeoutHandler.WHAT_IDLE_MAIN)
            handler.removeMessages(IdleTimeoutHandler.WHAT_IDLE_ORDER)
        }
    }

    fun setTouchTimeoutEnabled(touchTimeoutEnabled: Boolean) {
        this.touchTimeoutEnabled = touchTimeoutEnabled
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key here so super never sees it; other keys get the
            // default handling.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    class IdleTimeoutHandler : Handler(Looper.getMainLooper()) {

        companion object {
            const val WHAT_IDLE_MAIN = 0x1001
            const val WHAT_IDLE_ORDER = 0x1002

            /**
             * Lives in the companion, so one flow serves every activity. With no replay or buffer,
             * emit waits for current collectors, and an event is lost if none is collecting.
             */
            val eventFlow = MutableSharedFlow<EventModel<Any>>()
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_IDLE_MAIN -> {
                    Log.d("Debug.log", "===${IdleTimeoutHandler::class.java.simpleName}=== handler ${hashCode()} === 主屏幕未操作超时消息")
                    // A fresh IO coroutine keeps the suspending emit off the main thread that
                    // handles the message. The event key is the message code as a decimal string.
                    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                        eventFlow.emit(EventModel<Any>("$WHAT_IDLE_MAIN", true))
                    }
                }

                WHAT_IDLE_ORDER -> {
                    Log.d("Debug.log", "===${IdleTimeoutHandler::class.java.simpleName}=== handler ${hashCode()} === 发送点餐过程未操作超时消息")
                    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                        eventFlow.emit(EventModel<Any>("$WHAT_IDLE_ORDER", true))
                    }
                }
            }
        }
    }
}
