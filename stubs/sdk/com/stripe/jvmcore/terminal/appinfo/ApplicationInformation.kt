// Stand-in for the Stripe Terminal SDK type com.stripe.jvmcore.terminal.appinfo.ApplicationInformation (not served in the version the code is written against), written from its callers in the tree (the checked-in Dagger factories, which only pass it on).
package com.stripe.jvmcore.terminal.appinfo

/** What the SDK knows about the application it runs in. */
interface ApplicationInformation
