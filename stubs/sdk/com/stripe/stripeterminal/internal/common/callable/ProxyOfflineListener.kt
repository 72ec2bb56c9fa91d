// Stand-in for the Stripe Terminal SDK class com.stripe.stripeterminal.internal.common.callable.ProxyOfflineListener (not served in the version the code is written against), written from its caller DefaultOfflineConfigHelper_Factory (only the type).
package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.callable.OfflineListener

/** The SDK's own offline listener, standing for the one the application gives. */
class ProxyOfflineListener : OfflineListener
