/*
 * Raw AIDL entry point: encoded request bytes are answered through an AidlRpcListener, and update
 * listeners are set or cleared per calling package and module.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.aidlrpc.AidlRpcUpdateListener

interface AidlRpcRawMessageHandler {
    fun clearUpdateListener(callingPackageName: String?, module: String)

    fun makeRequest(callingPackageName: String?, request: ByteArray, listener: AidlRpcListener)

    fun setUpdateListener(
        callingPackageName: String?,
        module: String,
        updateListener: AidlRpcUpdateListener
    )
}
