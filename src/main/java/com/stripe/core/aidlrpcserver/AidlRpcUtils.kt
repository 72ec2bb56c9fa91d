package com.stripe.core.aidlrpcserver

import android.content.Context
import android.os.Binder
import java.util.UUID

class AidlRpcUtils {
    companion object {
        fun requestId(): Long {
            // abs keeps the id non-negative for nearly every value. For Long.MIN_VALUE it still
            // returns Long.MIN_VALUE.
            return Math.abs(UUID.randomUUID().leastSignificantBits)
        }

        /**
         * Resolves the calling package from the binder's calling uid, then runs [block] with it while the calling
         * identity is cleared, so the work runs under this process's identity while the caller's package name is still
         * available for permission checks. The calling identity is restored afterwards.
         */
        fun withIdentityPreserved(context: Context, block: (String?) -> Unit) {
            // The calling uid is read before clearCallingIdentity. Afterwards Binder.getCallingUid
            // would return this process's own uid.
            val packageName = context.packageManager.getNameForUid(Binder.getCallingUid())
            val callingId = Binder.clearCallingIdentity()
            try {
                block(packageName)
            } finally {
                // Restoring in finally keeps the binder thread's identity correct even when block
                // throws.
                Binder.restoreCallingIdentity(callingId)
            }
        }
    }
}
