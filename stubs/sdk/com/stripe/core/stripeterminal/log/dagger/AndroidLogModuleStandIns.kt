/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.stripeterminal.log.dagger (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.stripeterminal.log.dagger

import android.util.Log
import com.stripe.jvmcore.logwriter.PlatformLogWriter
import dagger.Module
import dagger.Provides

/** Provides the Android log as the SDK's platform log writer. */
@Module
object AndroidLogModule {
    @Provides
    fun providePlatformLogWriter(): PlatformLogWriter = object : PlatformLogWriter {
        override fun e(tag: String, s: String?, e: Throwable?) { Log.e(tag, s, e) }
        override fun e(tag: String, message: String) { Log.e(tag, message) }
        override fun d(tag: String, message: String) { Log.d(tag, message) }
        override fun i(tag: String, message: String) { Log.i(tag, message) }
        override fun v(tag: String, message: String) { Log.v(tag, message) }
        override fun w(tag: String, message: String) { Log.w(tag, message) }
        override fun w(tag: String, message: String?, throwable: Throwable?) { Log.w(tag, message, throwable) }
        override fun w(tag: String, throwable: Throwable) { Log.w(tag, throwable) }
    }
}
