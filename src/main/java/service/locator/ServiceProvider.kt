/*
 * Each read of service creates a new PrinterApi from the shared Retrofit instance.
 */
package service.locator

import app.printer.api.PrinterApi
import network.api2.NetworkModule

class ServiceProvider {
    val service : PrinterApi
        get() = NetworkModule.retrofit.create(PrinterApi::class.java)
}
