/*
 * Declares suspend Retrofit endpoints to query user messages, mark messages read and refresh the
 * user's device record, each sending the message secret header.
 */
package app.api2

import com.fensaren.data.manage.model.Messages
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MessageApi {
    /**
     * Each map entry becomes a query parameter. Values are non-null because Retrofit rejects null
     * QueryMap values.
     */
    @GET("message_center/v1/user_message/query")
    @Headers("secret:message", "url_key:domain_api_disoo")
    suspend fun queryUserMessages(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<Messages>

    @Headers("secret:message", "url_key:domain_api_disoo")
    @POST("message_center/v1/read")
    suspend fun markMessagesRead(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<Any>

    @Headers("secret:message", "url_key:domain_api_disoo")
    @POST("message_center/v1/refresh_user_device")
    suspend fun refreshUserDevice(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<Any>
}
