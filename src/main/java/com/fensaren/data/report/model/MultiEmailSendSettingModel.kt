/*
 * Holds nullable email send settings plus language and shop id.
 */
package com.fensaren.data.report.model

data class MultiEmailSendSettingModel (
    val email_send_settings: List<EmailSendSettingModel>?,
    val language: String?,
    val shop_id: String?,
)
