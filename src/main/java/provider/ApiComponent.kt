/*
 * Exposes the print and order APIs through two getters.
 */
package provider

import order.api.OrderApi
import order.api.PrintApi

/** What the provider factories take the order and print APIs from. */
interface ApiComponent {
    fun getPrintApi(): PrintApi
    fun getOrderApi(): OrderApi
}
