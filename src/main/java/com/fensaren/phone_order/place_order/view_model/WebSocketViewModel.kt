/*
 * Manages one WebSocket session for the view model. connect stores the event callback, then reads
 * the locally stored user info on viewModelScope. It builds a WebSocketClient from that user's id
 * and token, keeps the client, and registers the shared listener. Incoming messages go to the last
 * stored callback. A non-forced disconnect whose reason is another device's login clears the user
 * caches and returns to login. disconnect closes and drops the client.
 */
package com.fensaren.phone_order.place_order.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.websocket.model.WebSocketEventModel
import com.fensaren.phone_order.R
import kotlinx.coroutines.launch
import login.ext.clearUserCacheAndLogin
import app.websocket.WebSocketClient

internal class WebSocketViewModel(
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
) : ViewModel() {
    /**
     * WebSocketClient对象
     */
    private var webSocket: WebSocketClient? = null

    /**
     * 事件回调
     */
    private var onEvent: ((WebSocketEventModel) -> Unit)? = null

    /**
     * 注册WebSocket回调，监听连接状态与收到的事件
     */
    private val socketListener = object : WebSocketClient.WebSocketCallback {
        override fun onMessage(event: WebSocketEventModel) {
            onEvent?.invoke(event)
        }

        override fun onDisconnected(reason: String, forced: Boolean) {
            // 原因为：other device login，且forced为false时，清除用户缓存并返回登录页面
            if (reason == "other device login" && !forced)
                clearUserCacheAndLogin(
                    userRepository = userRepository,
                    shopRepository = shopRepository,
                    tips = StringUtils.getString(R.string.account_logout)
                )
        }
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        webSocket?.disconnect()
        // Clearing the reference means a second disconnect does nothing and a later connect stores
        // a new client.
        webSocket = null
    }

    /**
     * 连接
     *
     * @param onEvent 事件回调，接收[WebSocketEventModel]参数
     */
    fun connect(onEvent: (WebSocketEventModel) -> Unit) {
        // The callback is stored before the coroutine starts, so it is already in place when the
        // listener is registered.
        this.onEvent = onEvent
        viewModelScope.launch {
            // If no user info is stored locally, no client is created and the webSocket field is
            // left unchanged.
            val userInfo = userRepository.getUserInfoFromLocal() ?: return@launch
            WebSocketClient(
                userId = userInfo.user.userId,
                token = userInfo.token,
            ).apply {
                setWebSocket(this)
                setCallback(socketListener)
            }
        }
    }

    /**
     * 设置WebSocketClient对象
     */
    fun setWebSocket(webSocket: WebSocketClient) {
        this.webSocket = webSocket
    }
}
