// Stand-in for the Stripe Terminal SDK's HealthLogger and HealthLoggerBuilder of com.stripe.jvmcore.logging (not served in the version the code is written against), written from their callers in the tree (the checked-in Dagger factories, which only pass them on): types only.
package com.stripe.jvmcore.logging

/** Logs health metrics of one domain (D, built by DB) in one scope (S, built by SB). */
interface HealthLogger<D, DB, S, SB>

/** Builds the health loggers of the domains and scopes. */
class HealthLoggerBuilder
