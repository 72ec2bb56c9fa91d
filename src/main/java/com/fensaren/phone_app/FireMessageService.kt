/*
 * onNewToken starts an IO coroutine that sends the token and the current user id to the message
 * center. onDestroy cancels the scope, which stops any uploads still pending.
 */
package com.fensaren.phone_app

import com.fensaren.data.manage.repository.MessageCenterRepository
import com.fensaren.data.user.repository.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * FCM service: uploads each new push token for the logged-in user to the message center.
 * Its repositories are set by the graph (injection.MessageServiceInjector) in onCreate.
 */
@AndroidEntryPoint
class FireMessageService : Hilt_FireMessageService() {

    /**
     * This and userRepository must be set before onNewToken runs; otherwise reading them throws
     * inside the coroutine.
     */
    lateinit var messageCenterRepository: MessageCenterRepository

    lateinit var userRepository: UserRepository

    /**
     * Because of SupervisorJob, one failed upload does not cancel later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        scope.launch {
            messageCenterRepository.setToken(token, userRepository.getUserId())
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
