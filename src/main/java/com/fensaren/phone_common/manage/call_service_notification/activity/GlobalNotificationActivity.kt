package com.fensaren.phone_common.manage.call_service_notification.activity

import androidx.activity.compose.setContent as setComposeContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.Modifier
import com.fensaren.phone_common.manage.call_service_notification.view_model.CallServiceNotificationViewModel
import com.fensaren.phone_common.ui.base.BaseActivity
import notification.page.CallServiceNotificationView

/**
 * [GlobalNotificationActivity] 能够显示通知 UI，将其显示在所有的页面。继承此类可以收到
 * 应用级别的消息。在本类的 [onResume] 被调用时，会开始收集消息并显示；在 [onPause] 被调用时，
 * 消息会被清除。
 *
 * [GlobalNotificationActivity] is a parent activity that shows the notification UI on top of the
 * page content. Extending this class means your activity can always receive application-level
 * notifications. When [onResume] of this activity is called, the [CallServiceNotificationViewModel]
 * will start collecting the messages and display them. When this activity is paused and [onPause]
 * is called, the messages will be cleared.
 */
abstract class GlobalNotificationActivity : BaseActivity() {

    private val callServiceViewModel by viewModels<CallServiceNotificationViewModel>()

    /**
     * Shadows the Compose setContent so subclasses get the notification overlay without extra
     * code.
     */
    fun setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
        (this as AppCompatActivity).setComposeContent(parent) {
            // Box stacks children in order, so the notification view is drawn above the page
            // content.
            Box(modifier = Modifier.fillMaxSize()) {
                content()
                CallServiceNotificationView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so collection restarts each time the activity returns to the
        // foreground.
        callServiceViewModel.collectCallServiceEvent()
    }

    override fun onPause() {
        super.onPause()
        // Clearing on pause keeps messages from a paused page from showing after it resumes.
        callServiceViewModel.clear()
    }
}
