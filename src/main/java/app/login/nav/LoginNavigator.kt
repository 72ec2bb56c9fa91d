/*
 * Opens the phone login route carrying a tips string, passed either as an entry in a parameter map
 * or as a string extra on a builder chain.
 */
package app.login.nav

import app.navigation.RouteNavigator

/**
 * 处理与登录页面相关的导航逻辑
 */
object LoginNavigator {

    /**
     * 跳转到手机号码登录页面
     */
    fun navigateToPhoneLogin(useParams: Boolean = false, tips: String = "") {
        if (useParams) {
            RouteNavigator.navigate("/phone_login/login", mapOf("tips" to tips))
        } else {
            RouteNavigator.build("/phone_login/login")
                .withString("tips", tips)
                .navigation()
        }
    }
}
