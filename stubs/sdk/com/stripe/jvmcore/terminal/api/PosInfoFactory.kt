// Stand-in for the Stripe Terminal SDK class com.stripe.jvmcore.terminal.api.PosInfoFactory (not served in the version the code is written against), written from its caller PosInfoFactory_Factory: its constructor.
package com.stripe.jvmcore.terminal.api

import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation

/** Makes the point-of-sale information sent with requests, from the application's information. */
class PosInfoFactory(val appInfo: ApplicationInformation)
