/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.aidlrpc (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.aidlrpc

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException

/** Receives the encoded response of one AIDL RPC request. */
interface AidlRpcListener : IInterface {
    @Throws(RemoteException::class)
    fun onComplete(response: ByteArray)
}

/** Receives the encoded callback requests of a service and answers them. */
interface AidlRpcUpdateListener : IInterface {
    @Throws(RemoteException::class)
    fun onUpdate(message: ByteArray): ByteArray
}

/** The RPC entry point a service exposes over AIDL. */
interface AidlRpc : IInterface {
    fun makeRequest(request: ByteArray, listener: AidlRpcListener)
    fun setUpdateListener(service: String, updateListener: AidlRpcUpdateListener)
    fun clearUpdateListener(service: String)

    /** The service side: a Binder that is its own interface (in-process calls go straight to it). */
    abstract class Stub : Binder(), AidlRpc {
        // Unlike an AIDL-generated Stub, this one has no onTransact override and no asInterface,
        // so a call from another process never reaches makeRequest.
        override fun asBinder(): IBinder = this
    }
}
