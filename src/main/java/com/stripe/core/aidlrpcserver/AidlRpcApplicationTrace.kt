/*
 * Gives an ApplicationTrace a service and method name and adds nothing else.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.jvmcore.loggingmodels.ApplicationTrace

class AidlRpcApplicationTrace(
    service: String,
    method: String
) : ApplicationTrace(
    service,
    method
)
