package config.api

import com.fensaren.project_common.model.BaseModel
import ll.a_2
import ll.k_2
import ll.o_2

/**
 *========  所有配置
 */
interface ConfigApi {

    @k_2(
        "secret:config",
        "url_key:domain_api_disoo",
    )
    /**
     * Returns every config value in one map keyed by string.
     */
    @o_2("base/config/all")
    suspend fun fetchAllConfig(
        @a_2 params: Map<String, Any>,
    ): BaseModel<Map<String, Any>>
}
