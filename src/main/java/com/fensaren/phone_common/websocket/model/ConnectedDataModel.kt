/*
 * Payload carrying only the message connection's channel id.
 */
package com.fensaren.phone_common.websocket.model

data class ConnectedDataModel(
    //消息连接Id
    val channel: String
)
