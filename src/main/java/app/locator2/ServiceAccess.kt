/*
 * Every read of service creates a new UserApi via NetworkModule.retrofit.
 */
package app.locator2

import app.user.api.UserApi
import network.api2.NetworkModule

class ServiceAccess {
    val service: UserApi
        get() = NetworkModule.retrofit.create(UserApi::class.java)

}
