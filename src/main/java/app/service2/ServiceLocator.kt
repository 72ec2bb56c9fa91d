/*
 * Creates a new TableApiService from NetworkModule's Retrofit instance on every locateService
 * call.
 */
package app.service2

import network.api2.NetworkModule
import app.table.api.TableApiService

class ServiceLocator {
    fun locateService(): TableApiService {
        return NetworkModule.retrofit.create(
            TableApiService::class.java
        )
    }
}
