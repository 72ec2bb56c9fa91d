package com.stripe.core.aidlrpcserver.dagger

import javax.inject.Qualifier

/**
 * Identifies the RpcRequestObserver prefix for an AIDL service
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ObserverPrefix
