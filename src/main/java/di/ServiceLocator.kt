package di

import app.payment.api.PaymentApi
import network.api2.NetworkModule

class ServiceLocator {
    /**
     * A new Retrofit proxy is built on each call, so callers may want to keep the result.
     */
    fun getService(): PaymentApi {
        // 获取 Retrofit 实例
        val retrofit = NetworkModule.ghlPayRetrofit
        // 构建相应的 API 实现
        return retrofit.create(PaymentApi::class.java)
    }
}
