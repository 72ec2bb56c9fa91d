/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.jvmcore.dagger (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.jvmcore.dagger

import javax.inject.Qualifier
import javax.inject.Scope

/** The coroutine scope that lives as long as the application. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope

/** Bindings for the Armada (reader RPC) backend. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Armada

/** Whether RPC traces are reported. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReportTraces

/** The version name of the SDK. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VersionName

/** One instance per bound service. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScoped
