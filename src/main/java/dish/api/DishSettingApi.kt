/*
 * Declares the Retrofit suspend calls for dish settings: one fetches them by shop id placed in the
 * path, one updates them from a map body, and one posts a map body for a full dish list. All three
 * calls send the same two headers and wrap their payload in BaseModel.
 */
package dish.api

import com.fensaren.data.dish.model.DishSettingModel
import com.fensaren.export_db.entity.NewDishModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * This keeps the Map<String, Any> parameters free of wildcard types in their Java signatures,
 * which Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface DishSettingApi {
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/merchant_operation/v1/op_dishes_setting/{shop_id}")
    suspend fun fetchDishSetting(
        @Path("shop_id") shopId: String
    ): BaseModel<DishSettingModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/merchant_operation/v1/op_dishes_setting/update")
    suspend fun updateDishSetting(
        @Body params: Map<String, Any>
    ): BaseModel<Any>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/dishes/b/v1/dishes/all")
    suspend fun fetchNewDishes(
        @Body params: Map<String, Any>
    ): BaseModel<NewDishModel>
}
