/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.dagger.modules (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.dagger.modules

import android.content.ContentResolver
import android.content.Context
import dagger.Module
import dagger.Provides
import java.io.File

/** Provides what the SDK takes from the application's context. */
@Module
class ApplicationModule(private val context: Context) {
    @Provides
    fun provideContentResolver(): ContentResolver = context.contentResolver

    @Provides
    fun provideFilesDirectory(): File = context.filesDir
}
