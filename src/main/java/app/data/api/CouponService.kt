/*
 * Retrofit interface for shop and merchant operation endpoints: delivery platforms and settings,
 * shop detail and settings, shop versions and subscription price, third-party terminals, payment,
 * operate and kiosk settings, dish counts and supplier shops. Each method is a suspend call that
 * returns a BaseModel wrapper of the named model. Every method carries the same url_key header
 * value. The secret header depends on the backend group: delivery for orderpin paths, merchant for
 * o2oms paths and sms for sms paths.
 */
package app.data.api

import com.fensaren.data.checkout.model.ThirdPartyTerminalItemModel
import com.fensaren.data.checkout.model.ThirdPartyTerminalListModel
import com.fensaren.data.shop.model.DeliveryPlatformListModel
import com.fensaren.data.shop.model.DeliverySettingModel
import com.fensaren.data.shop.model.KioskSettingModel
import com.fensaren.data.shop.model.OnlineOrderEntryConfigModel
import com.fensaren.data.shop.model.ShopDishQuantityModel
import com.fensaren.data.shop.model.ShopModel
import com.fensaren.data.shop.model.ShopOperateSettingModel
import com.fensaren.data.shop.model.ShopPaymentSettingModel
import com.fensaren.data.shop.model.ShopSettingModel
import com.fensaren.data.shop.model.ShopVersionModel
import com.fensaren.data.shop.model.ShopsItemModel
import com.fensaren.data.shop.model.SupplierShopsModel
import com.fensaren.data.subscription.model.SubscriptionPriceModel
import com.fensaren.project_common.model.BaseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponService {
    
    @POST("orderpin/delivery/v1/country/thirdparty_platform/query")
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    suspend fun queryDeliveryPlatforms(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<DeliveryPlatformListModel>
    
    /**
     * shopId is substituted into {shop_id}, and Retrofit URL-encodes a path value by default.
     */
    @GET("o2oms/merchant/v2/delivery_setting/{shop_id}")
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    suspend fun getDeliverySetting(@Path("shop_id") shopId:String): BaseModel<DeliverySettingModel>
    
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    @POST("o2oms/merchant/v3/shop/detail/query")
    suspend fun queryShopDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<ShopsItemModel>
    
    @GET("o2oms/merchant/v2/shop_setting/{shop_id}")
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    suspend fun getShopSetting(@Path("shop_id")shopId:String): BaseModel<ShopSettingModel>
    
    @Headers(
        "secret:sms",
        "url_key:domain_api_disoo"
    )
    @POST("sms/mpms/v1/shop_version/list")
    suspend fun listShopVersions(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<ShopVersionModel>

    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    @POST("o2oms/merchant/v2/base_info/update")
    suspend fun updateBaseInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<ShopModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * Map values may be null here, as in initOperateSetting; every other map-bodied call takes
     * non-null Any values.
     */
    @POST("orderpin/merchant_operation/device_manage/v1/third_party_terminal/list")
    suspend fun listThirdPartyTerminals(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<ThirdPartyTerminalListModel>

    @GET("orderpin/merchant_operation/v1/payment_setting/{shop_id}")
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    suspend fun getPaymentSetting(@Path("shop_id")shopId:String): BaseModel<ShopPaymentSettingModel>
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    /**
     * Returns BaseModel<Any>, so the payload has no specific model type; initOperateSetting and
     * upsertThirdPartyTerminal do the same.
     */
    @POST("orderpin/merchant_operation/device_manage/v1/third_party_terminal/delete")
    suspend fun deleteThirdPartyTerminal(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @GET("orderpin/dishes/b/v1/dishes/count/{shop_id}")
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    suspend fun getDishQuantity(@Path("shop_id")shopId:String): BaseModel<ShopDishQuantityModel>


    @GET("orderpin/merchant_operation/v1/operate_setting/{shop_id}")
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    suspend fun getOperateSetting(@Path("shop_id")shopId:String): BaseModel<ShopOperateSettingModel>

    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/merchant_operation/v1/operate_setting/init")
    suspend fun initOperateSetting(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>


    @GET("orderpin/merchant_operation/v1/kiosk/get_setting/{shop_id}")
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    suspend fun getKioskSetting(@Path("shop_id")shopId:String): BaseModel<KioskSettingModel>

    
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    @POST("orderpin/delivery/v1/shop/shop_setting_query")
    suspend fun queryOnlineOrderEntryConfig(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<OnlineOrderEntryConfigModel>
    
    @Headers(
        "secret:delivery",
        "url_key:domain_api_disoo"
    )
    
    /**
     * Unlike every other POST here, the body is a ThirdPartyTerminalItemModel rather than a map,
     * so the converter serializes its fields.
     */
    @POST("orderpin/merchant_operation/device_manage/v1/third_party_terminal/upsert")
    suspend fun upsertThirdPartyTerminal( @Body model:ThirdPartyTerminalItemModel): BaseModel<Any>
    
    
    @GET("sms/mpms/v1/global_version/price/query")
    @Headers(
        "secret:sms",
        "url_key:domain_api_disoo"
    )
    suspend fun getSubscriptionPrice(): BaseModel<SubscriptionPriceModel>

    @GET("o2oms/merchant/v2/shop_setting_list/query")
    @Headers(
        "secret:merchant",
        "url_key:domain_api_disoo"
    )
    /**
     * supplierId is sent as the supplier_id query parameter, not as a path segment, unlike the
     * other GET calls that take a parameter.
     */
    suspend fun querySupplierShops(@Query("supplier_id")supplierId:String): BaseModel<SupplierShopsModel>
}
