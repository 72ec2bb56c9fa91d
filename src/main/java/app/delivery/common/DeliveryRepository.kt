package app.delivery.common

/**
 * A delivery platform's repository (GoFoodRepository); the platform requests take it as their repository.
 */
interface DeliveryRepository
