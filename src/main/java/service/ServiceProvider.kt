/*
 * Wraps an OrderPinDeliveryApi; the companion accessor returns the wrapped api of the provider it
 * is given, so it can be used as a plain function.
 */
package service

import com.fensaren.data.delivery.orderpin.api.OrderPinDeliveryApi

/** Holds the orderpin delivery-setting API for the delivery-setting handlers (getSetting, updateSetting). */
class ServiceProvider(val apiServiceInvoker: OrderPinDeliveryApi) {
    companion object {
        fun apiServiceInvoker(provider: ServiceProvider): OrderPinDeliveryApi = provider.apiServiceInvoker
    }
}
