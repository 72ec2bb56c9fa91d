/*
 * One provider method; each call asks NetworkModule.retrofit for a new ChangeScheduleApi proxy.
 */
package schedulemodule

import app.api.ChangeScheduleApi
import network.api2.NetworkModule

/** Provides the shift handover API from the shared Retrofit client. */
class ChangeScheduleModule {
    fun provideChangeScheduleApi(): ChangeScheduleApi = NetworkModule.retrofit.create(ChangeScheduleApi::class.java)
}
