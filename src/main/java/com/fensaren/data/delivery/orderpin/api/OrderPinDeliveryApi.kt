/*
 * Retrofit suspend endpoints for querying and updating the shop's delivery setting. Each posts a
 * loose key-value map as the body and gets back the server's BaseModel envelope.
 */
package com.fensaren.data.delivery.orderpin.api

import com.fensaren.data.delivery.orderpin.model.DeliverySettingModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The shop's delivery setting (service status, supported platforms), read and updated by the orderpin
 * delivery-setting handlers.
 */
interface OrderPinDeliveryApi {
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/shop/delivery_setting/query")
    suspend fun getSetting(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<DeliverySettingModel>

    /**
     * The update answer is typed BaseModel<Any>, and its data has no model here.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/delivery/v1/shop/delivery_setting/update")
    suspend fun updateSetting(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>
}
