// Stand-in for the Stripe Terminal SDK type com.stripe.stripeterminal.internal.common.Adapter (not served in the version the code is written against), written from its caller DefaultOfflineConfigHelper_Factory (only the type).
package com.stripe.stripeterminal.internal.common

/** Drives the connected reader for the SDK. */
interface Adapter
