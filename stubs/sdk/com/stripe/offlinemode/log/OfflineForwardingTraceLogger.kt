// Stand-in for the Stripe Terminal SDK type com.stripe.offlinemode.log.OfflineForwardingTraceLogger (not served in the version the code is written against), written from its caller DefaultOfflineForwardingManager_Factory (only the type).
package com.stripe.offlinemode.log

/** Logs traces of the forwarding of offline payments. */
interface OfflineForwardingTraceLogger
