package app.entrypoint

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Helper to access Hilt EntryPoints outside of a Hilt-injected class.
 */
object EntryPointHelper {

    /**
     * JvmStatic lets Java callers use EntryPointHelper.getEntryPoint without the INSTANCE field.
     */
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        // Resolves the entry point from the application component, so any Context works.
        return EntryPointAccessors.fromApplication(context, entryPoint)
    }
}
