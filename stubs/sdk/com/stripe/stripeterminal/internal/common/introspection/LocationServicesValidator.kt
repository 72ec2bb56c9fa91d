// Stand-in for the Stripe Terminal SDK class com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator (not served in the version the code is written against), written from its caller PermissionsModule_ProvideLocationServicesValidatorFactory: its constructor.
package com.stripe.stripeterminal.internal.common.introspection

import android.content.Context

/** Checks the device's location services for the SDK. */
class LocationServicesValidator(val context: Context)
