/*
 * Stand-in for the Stripe Terminal SDK's Dagger module com.stripe.core.connectivity.dagger.ConnectivityModule (the
 * SDK version the code is written against is not served). Written from the checked-in factory
 * ConnectivityModule_ProvideNetworkConnectivityRepositoryFactory: only the provide-method it calls, building the
 * repository class that the tree holds.
 */
package com.stripe.core.connectivity.dagger

import com.stripe.core.connectivity.ArmadaNetworkConnectivityRepository
import com.stripe.core.connectivity.ConnectivityRepository
import com.stripe.core.connectivity.DefaultArmadaNetworkConnectivityRepository
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object ConnectivityModule {
    @Provides
    fun provideNetworkConnectivityRepository(
        connectivityRepository: ConnectivityRepository,
        okHttpClient: OkHttpClient,
    ): ArmadaNetworkConnectivityRepository = DefaultArmadaNetworkConnectivityRepository(connectivityRepository, okHttpClient)
}
