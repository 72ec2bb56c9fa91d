/*
 * Declares Retrofit suspend endpoints to query shop permissions, update a password and cancel the
 * user, each returning a BaseModel.
 */
package app.user.api

import com.fensaren.data.shop.model.UserPermission
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    /**
     * shop_id and device_type are sent in the query string.
     */
    @GET("o2oms/user/v2/permission/query")
    suspend fun queryPermission(
        @Query("shop_id") shopId: String,
        @Query("device_type") deviceType: String
    ): BaseModel<UserPermission>

    /**
     * Unlike the other two calls, this one sends secret:user rather than secret:merchant.
     */
    @Headers(
        "secret:user",
        "url_key:domain_api_disoo",
    )
    @POST("ums/user/v2/password/update")
    suspend fun updatePassword(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any?>

    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    @POST("o2oms/user/v2/cancel")
    suspend fun cancelUser(): BaseModel<Any?>
}
