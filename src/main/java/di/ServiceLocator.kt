package di

import app.network.ApiConfig
import app.payment.api.PaymentApi

class ServiceLocator {
    /**
     * A new Retrofit proxy is built on each call, so callers may want to keep the result.
     */
    fun getService(): PaymentApi {
        // 获取 Retrofit 实例
        val retrofit = ApiConfig.instance.getRetrofit()
        // 构建相应的 API 实现
        return retrofit.create(PaymentApi::class.java)
    }
}
