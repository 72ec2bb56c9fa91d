package app.service.locator2

import crm.api.CrmApi
import network.api2.NetworkModule

/**
 * 服务定位器访问器 2
 * 
 * 提供另一种获取 API CRM 接口的方式。
 * 
 * 设计说明：
 * - 使用 `NetworkModule.retrofit.create(CrmApi::class.java)` 创建 API 接口实例
 */
class ServiceLocatorAccessor {

    /**
     * 解析 CrmApi 接口实例
     * 
     * @return CrmApi 实例
     */
    fun resolve(): CrmApi {
        // Each call asks Retrofit for a new CrmApi proxy; nothing here caches the result between
        // calls.
        return NetworkModule.retrofit.create(CrmApi::class.java)
    }
}
