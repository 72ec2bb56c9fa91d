/*
 * Wraps a realtime client that authenticates with a user token, subscribes to the channel named in
 * the server's connect reply, and turns each publication into a WebSocketEventModel. Control runs
 * from setCallback, which starts the connection, to onConnect, which subscribes, and then to
 * onPublish, which feeds handleRawMessage. Call-waiter messages also update the shared
 * CallServiceState before the registered callback receives each parsed message. Connection,
 * subscription and error events are passed to the single WebSocketCallback and logged.
 */
package app.websocket

import app.pricing.RegionConfig
import app.state.callservice.CallServiceState
import com.blankj.utilcode.util.GsonUtils
import com.fensaren.data.ws.model.type_msg_call_waiter_handle
import com.fensaren.data.ws.model.type_msg_call_waiter_notify
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.order.model.CallServiceEventModel
import com.fensaren.phone_common.order.model.call_service_event_handled
import com.fensaren.phone_common.order.model.call_service_event_new
import com.fensaren.phone_common.websocket.model.ConnectedDataModel
import com.fensaren.phone_common.websocket.model.WebSocketEventModel
import logging.Logger2
import logutil.MBLogUtils
import realtime.ClientEventListener
import realtime.ClientOptions
import realtime.ConnectEvent
import realtime.DisconnectEvent
import realtime.ErrorEvent
import realtime.PublishEvent
import realtime.RealtimeClient
import realtime.SubscribeErrorEvent
import realtime.SubscribeSuccessEvent
import realtime.Subscription
import realtime.SubscriptionEventListener
import realtime.UnsubscribeEvent

class WebSocketClient(userId:String, token:String) {

    var client : RealtimeClient? = null
    /**
     * Holds the latest subscription made by subscribe, so that disconnect can remove it; it stays
     * null until subscribe runs.
     */
    var subscription : Subscription? = null
    /**
     * Set by setCallback; while it is null, callback calls are skipped and events are only logged.
     */
    private var callback:WebSocketCallback? = null

    private val listener = object : ClientEventListener() {

        override fun onConnect(socket: RealtimeClient?, message: ConnectEvent?) {
            try {
                // A null event or payload skips everything, including the subscription; the
                // payload is decoded as UTF-8 JSON.
                message?.data?.let { String(it, Charsets.UTF_8) }
                    ?.let {
                        // a missing model fails on the channel lookup and is reported as an error
                        GsonUtils.fromJson(it, ConnectedDataModel::class.java).apply {
                            callback?.onConnected()
                            Logger2.log("===WebSocket=== connected")
                            // Subscription happens only here, so publications arrive only after a
                            // connect reply that carries a channel.
                            subscribe(channel)
                        }
                    }
            } catch (e: Exception) {
                // Any exception from decoding, parsing or subscribing ends up here and is passed
                // on as an error message, which may be null.
                callback?.error(e.message)
                Logger2.log("===WebSocket=== connected error: ${e.message}")
            }
        }

        override fun onDisconnect(socket: RealtimeClient?, closeInfo: DisconnectEvent?) {
            // Missing close info becomes an empty reason and a false flag; the event's reconnect
            // value is what arrives as the second argument.
            callback?.onDisconnected(closeInfo?.reason?:"", closeInfo?.reconnect?:false)
            Logger2.log("===WebSocket=== disconnected")
        }

        override fun onError(socket: RealtimeClient?, error: ErrorEvent?) {
            super.onError(socket, error)
            callback?.error(error?.exception?.message)
            Logger2.log("===WebSocket=== onError: ${error?.exception?.message}")
        }
    }

    init {
        // The system property "backend.ws.url", when set, points the client at another server.
        val url = System.getProperty("backend.ws.url") ?: if (RegionConfig.isDevBuild()) {
            "ws://dev.api.appservice.example/centrifugo/connection/websocket"
        } else {
            "wss://ws.us.appservice.example/centrifugo/connection/websocket"
        }
        val options = ClientOptions().apply {
            setHeaders(
                mapOf(
                    "Content-Type" to "text/plain"
                )
            )
            setTimeout(40000)
        }
        client= RealtimeClient(url, options, listener)

        // The connect payload is a JSON object with the token and a fixed device value, sent as
        // raw bytes. The client name gets an app_ prefix, so user 42 becomes app_42.
        val json = GsonUtils.toJson(mapOf(
            "token" to token,
            "device" to "app"
        ))
        client?.setConnectData(json.toByteArray())
        client?.setName("app_$userId")
    }

    /**
     * Disconnects first and then removes the stored subscription; the subscription field is not
     * cleared afterwards.
     */
    fun disconnect() {
        client?.disconnect()
        unsubscribe()
    }

    /**
     * The connection starts only here, so the callback is in place before any connect event; each
     * later call swaps the callback and calls connect again.
     */
    fun setCallback(callback: WebSocketCallback) {
        this.callback = callback
        client?.connect()
    }

    /**
     * 处理服务器推送过来的数据
     */
    fun handleRawMessage(bytes:ByteArray?) {
        bytes?.let {
            // Stays null when decoding or parsing throws; then nothing is dispatched and the
            // exception is dropped.
            var result: WebSocketEventModel? = null
            try {
                val json = it.let { it1 -> String(it1, Charsets.UTF_8) }
                // The raw JSON is logged before parsing, so payloads that fail to parse still
                // appear in the log.
                MBLogUtils.log("WebSocket", data = mapOf("msg" to "Socket Data: $json"))
                result = GsonUtils.fromJson(json, WebSocketEventModel::class.java)
            } catch (ignore: Exception) {
            }

            result?.run {
                // Call-waiter pushes (biz_id is the record) go to the app-wide call-service state
                // that every GlobalNotificationActivity collects.
                when (msg_type) {
                    // For example, a notify message with biz_id 7 sets
                    // EventModel(call_service_event_new, CallServiceEventModel(7)); any other type
                    // leaves the shared state untouched.
                    type_msg_call_waiter_notify -> CallServiceState.callServiceEvents.value = EventModel(call_service_event_new, CallServiceEventModel(biz_id))
                    type_msg_call_waiter_handle -> CallServiceState.callServiceEvents.value = EventModel(call_service_event_handled, CallServiceEventModel(biz_id))
                }
                // Runs after any shared-state update, for every parsed message type.
                callback?.onMessage(this)
                Logger2.log("===WebSocket=== onReceivedEvent: msg_type: $msg_type biz_id:$biz_id")
            }
        }
    }

    fun subscribe(channel: String) {
        // Each call replaces the stored subscription. Its listener sends publications to
        // handleRawMessage and subscription outcomes to the callback.
        subscription = client?.newSubscription(channel, object : SubscriptionEventListener() {

            override fun onPublish(sub: Subscription?, message: PublishEvent?) {
                super.onPublish(sub, message)
                handleRawMessage(message?.data)
            }

            override fun onSubscribeError(sub: Subscription?, error: SubscribeErrorEvent?) {
                super.onSubscribeError(sub, error)
                callback?.error(error?.message)
                Logger2.log("===WebSocket=== onSubscribeError: ${error?.message}")
            }

            override fun onSubscribeSuccess(sub: Subscription?, ok: SubscribeSuccessEvent?) {
                super.onSubscribeSuccess(sub, ok)
                callback?.onSubscribed()
                Logger2.log("===WebSocket=== subscribed")
            }

            override fun onUnsubscribe(sub: Subscription?, removed: UnsubscribeEvent?) {
                super.onUnsubscribe(sub, removed)
                callback?.onUnsubscribed()
                Logger2.log("===WebSocket=== onUnsubscribe")
            }

        })
    }

    private fun unsubscribe() {
        subscription?.let {
            client?.removeSubscription(it)
        }
    }

    /**
     * onDisconnected and onMessage must be implemented; the other hooks do nothing by default.
     */
    interface WebSocketCallback {
        fun onConnected() {}
        fun onDisconnected(message:String, clean:Boolean)
        fun onSubscribed() {}
        fun onUnsubscribed() {}
        fun onMessage(message: WebSocketEventModel)
        fun error(message:String?) {}
    }

}
