/*
 * Declares two Retrofit suspend POST calls, one for a shop's menu dishes and one for all dishes;
 * each takes a map body and returns AllDishesModel in BaseModel.
 */
package dish.api

import com.fensaren.data.dish.model.AllDishesModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface MenuDishApi {
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/dishes/b/v1/shop/menu/dishes/all")
    suspend fun fetchShopMenuDishes(
        @Body params: Map<String, Any>
    ): BaseModel<AllDishesModel>

    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @POST("orderpin/dishes/b/v1/dishes/all")
    suspend fun fetchAllDishes(
        @Body params: Map<String, Any>
    ): BaseModel<AllDishesModel>
}
