/*
 * Declares two suspend Retrofit endpoints that read and write a shop's third-party delivery
 * setting, both sending the delivery secret header and returning a BaseModel.
 */
package app.api2

import com.fensaren.data.manage.model.ThirdDeliverySettingModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DeliverySettingApi {
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/shop/thirdparty_delivery_setting/query")
    suspend fun queryThirdPartyDeliverySetting(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<ThirdDeliverySettingModel>

    /**
     * The update takes the same free-form body map as the query, and its result payload is left
     * untyped.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/shop/thirdparty_delivery_setting/update")
    suspend fun updateThirdPartyDeliverySetting(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseModel<Any>
}
