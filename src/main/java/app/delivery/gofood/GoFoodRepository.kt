/*
 * Carries the GoFoodApi that the continuation classes call through api.
 */
package app.delivery.gofood

import app.delivery.common.DeliveryRepository

class GoFoodRepository(internal val api: GoFoodApi) : DeliveryRepository
