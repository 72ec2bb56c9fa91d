/*
 * Each call asks the shared Retrofit instance for a new UserApi implementation; nothing is cached.
 */
package loginmodule

import app.api.UserApi
import network.api2.NetworkModule

/** Provides the login API (login, logout) from the shared Retrofit client. */
class LoginModule {
    fun provideLoginApi(): UserApi = NetworkModule.retrofit.create(UserApi::class.java)
}
