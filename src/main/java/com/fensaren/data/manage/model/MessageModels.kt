package com.fensaren.data.manage.model

/** One message of the message center. */
data class Message(
    val id: String = "",
    val title: String = "",
    val content: String = "",
    val msg_type: String = "",
    val is_read: Boolean = false,
    val create_at: Long = 0L
)

/** A page of messages; total counts all of the user's messages. */
data class Messages(
    val items: List<Message> = emptyList(),
    val total: Int = 0
)
