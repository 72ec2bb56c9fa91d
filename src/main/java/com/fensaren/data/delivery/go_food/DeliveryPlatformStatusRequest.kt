/*
 * Asks the api whether the delivery platform is enabled in the current region, with the answer
 * wrapped in BaseModel.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import app.pricing.RegionConfig
import com.fensaren.data.delivery.go_food.model.DeliveryPlatformStatusModel
import com.fensaren.project_common.model.BaseModel

/**
 * 获取配送平台开启状态
 */
class DeliveryPlatformStatusRequest(
    private val repository: GoFoodRepository,
) {
    suspend operator fun invoke(): BaseModel<DeliveryPlatformStatusModel> {
        // The region comes from RegionConfig each time invoke runs.
        return repository.api.deliveryPlatformStatus(RegionConfig.getRegion())
    }
}
