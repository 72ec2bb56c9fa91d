/*
 * Declares a Retrofit suspend call that posts a parameter map to base/config/all and returns every
 * configuration entry as a map.
 */
package config.api

import com.fensaren.project_common.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 *========  所有配置
 */
interface ConfigApi {

    @Headers(
        "secret:config",
        "url_key:domain_api_disoo",
    )
@POST("base/config/all")
    suspend fun fetchAllConfig(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
    ): BaseModel<Map<String, Any>>
}
