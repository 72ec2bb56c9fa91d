// Stand-in for the Stripe Terminal SDK interface com.stripe.jvmcore.crpcclient.CustomCrpcInterceptor (not served in the version the code is written against), written from its callers in the tree (ArmadaModule).
package com.stripe.jvmcore.crpcclient

/** An interceptor that a crpc client runs on its calls. */
interface CustomCrpcInterceptor
