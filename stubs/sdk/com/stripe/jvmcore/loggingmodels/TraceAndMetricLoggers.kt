// Stand-in for the Stripe Terminal SDK interfaces TraceLogger and MetricLogger of com.stripe.jvmcore.loggingmodels (not served in the version the code is written against), written from their callers in the tree (the checked-in Dagger factories): types only.
package com.stripe.jvmcore.loggingmodels

/** Logs traces of operations. */
interface TraceLogger

/** Logs metrics of operations. */
interface MetricLogger
