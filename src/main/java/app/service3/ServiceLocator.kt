/*
 * Each call builds a fresh MenuDishApi client from NetworkModule's shared Retrofit instance.
 */
package app.service3

import dish.api.MenuDishApi
import network.api2.NetworkModule

class ServiceLocator {
    fun getPrinterService(): MenuDishApi = NetworkModule.retrofit.create(MenuDishApi::class.java)
}
