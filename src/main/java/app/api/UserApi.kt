/*
 * Retrofit endpoints for user login, logout and password validation, each posting the given map as
 * the request body with the same two static headers; every call suspends and returns the reply
 * wrapped in BaseModel.
 */
package app.api

import com.fensaren.data.user.model.UserInfo
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserApi {
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    @POST("o2oms/user/v2/login")
    suspend fun login(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<UserInfo>

    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    @POST("o2oms/user/v2/logout")
    suspend fun logout(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<UserInfo>

    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    @POST("o2oms/user/v2/account/pwd/validate")

    suspend fun validatePassword(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any?>
}
