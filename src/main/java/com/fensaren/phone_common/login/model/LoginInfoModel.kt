package com.fensaren.phone_common.login.model

/**
 * 这个是登录信息的模型
 *
 * LoginInfoModel: model for login info
 */
data class LoginInfoModel (
    val username: String,
    val password: String
)
