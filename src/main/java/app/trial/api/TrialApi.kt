/*
 * Declares Retrofit suspend endpoints for the trial store mode: reading its status, listing shop
 * templates, counting a shop's dishes, switching the mode and querying a system config. Each
 * method sends fixed "secret" and "url_key" headers, and every response comes wrapped in
 * BaseModel.
 */
package app.trial.api

import com.fensaren.data.trial.model.DishCountModel
import com.fensaren.data.trial.model.TrialStoreModel
import com.fensaren.data.trial.model.TrialStoreTemplateModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keeps Map<String, Any> free of Java wildcards in the generated signatures, so Retrofit sees a
 * concrete body type.
 */
@JvmSuppressWildcards
interface TrialApi {
    @GET("experience/v1/user_experience_mode/status")
    @Headers("secret:experience", "url_key:domain_api_disoo")
    suspend fun getTrialStoreStatus(): BaseModel<TrialStoreModel>

    @POST("experience/v1/experience_shop_template/list")
    @Headers("secret:experience", "url_key:domain_api_disoo")
    suspend fun listTrialStoreTemplates(@Body params: Map<String, Any>): BaseModel<BaseListModel<TrialStoreTemplateModel>>

    /**
     * Unlike the trial endpoints, this one sends the delivery secret.
     */
    @Headers("secret:delivery", "url_key:domain_api_disoo")
    @GET("orderpin/dishes/b/v1/dishes/count/{shop_id}")
    suspend fun getDishCount(@Path("shop_id") shopId: String): BaseModel<DishCountModel>

    /**
     * The action string becomes a path segment as given, so the caller chooses the operation.
     */
    @POST("experience/v1/user_experience_mode/{action}")
    @Headers("secret:experience", "url_key:domain_api_disoo")
    suspend fun updateExperienceMode(
        @Path("action") action: String,
        @Body params: Map<String, Any>
    ): BaseModel<Any>

    @POST("base/config/system/single/query")
    @Headers("secret:sms", "url_key:domain_api_disoo")
    suspend fun querySystemConfig(
        @Body params: Map<String, Any>
    ): BaseModel<Map<String, Any>>
}
