/*
 * Retrofit interface for the user experience mode endpoints: updating the mode for an action given
 * in the path, reading its status and listing experience shop templates. Each method is a suspend
 * call that returns a BaseModel wrapper, and each request carries the same secret and url_key
 * header values.
 */
package app.data.api

import com.fensaren.data.shop.model.ExperienceModeInfoModel
import com.fensaren.data.shop.model.ExperienceShopTemplateListModel
import com.fensaren.project_common.model.BaseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountService {
    
    @Headers(
        "secret:experience",
        "url_key:domain_api_disoo"
    )
    /**
     * Body map values may be null here, unlike in the template query, whose map value type is
     * non-null Any.
     */
    @POST("experience/v1/user_experience_mode/{action}")
    suspend fun updateExperienceMode(@Path("action") action: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): BaseModel<Any>


    @GET("experience/v1/user_experience_mode/status")
    @Headers(
        "secret:experience",
        "url_key:domain_api_disoo"
    )
    suspend fun getExperienceModeStatus(): BaseModel<ExperienceModeInfoModel>

    
    @Headers(
        "secret:experience",
        "url_key:domain_api_disoo"
    )
    @POST("experience/v1/experience_shop_template/list")
    suspend fun queryExperienceShopTemplates(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseModel<ExperienceShopTemplateListModel>
}
