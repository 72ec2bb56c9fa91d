// Stand-in for the Stripe Terminal SDK's Dagger module com.stripe.stripeterminal.dagger.PermissionsModule (not served in the version the code is written against), written from its checked-in factory PermissionsModule_ProvideLocationServicesValidatorFactory.
package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import dagger.Module
import dagger.Provides

@Module
class PermissionsModule {
    @Provides
    fun provideLocationServicesValidator(context: Context): LocationServicesValidator = LocationServicesValidator(context)
}
