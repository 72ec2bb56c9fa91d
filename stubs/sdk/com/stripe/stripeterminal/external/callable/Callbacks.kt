/*
 * Stand-ins for the Stripe Terminal SDK's callback and listener interfaces (the SDK version the app
 * calls is not served). Written from the callers in the tree (braneto.BraneToManager,
 * braneto.TokenProvider and the partial SDK sources): only the members they call or override.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException

interface Callback {
    fun onSuccess()
    fun onFailure(e: TerminalException)
}

interface PaymentIntentCallback {
    fun onSuccess(paymentIntent: PaymentIntent)
    fun onFailure(e: TerminalException)
}

interface ReaderCallback {
    fun onSuccess(reader: Reader)
    fun onFailure(e: TerminalException)
}

/** A running operation (discovery, payment collection, reconnection) that can be stopped. */
interface Cancelable {
    fun cancel(callback: Callback)
    val isCompleted: Boolean
}

interface DiscoveryListener {
    fun onUpdateDiscoveredReaders(readers: List<Reader>)
}

/** Events of a connected reader; the app's listener overrides none. */
interface ReaderListener

interface ReaderReconnectionListener {
    fun onReaderReconnectStarted(reader: Reader, cancelReconnect: Cancelable)
    fun onReaderReconnectSucceeded(reader: Reader)
    fun onReaderReconnectFailed(reader: Reader)
}

/**
 * Lacks the SDK's onConnectionStatusChange and onPaymentStatusChange callbacks; only the
 * disconnect event is declared.
 */
interface TerminalListener {
    fun onUnexpectedReaderDisconnect(reader: Reader)
}

/** Answers the terminal's request for a connection token (the app's braneto.TokenProvider). */
interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}

interface ConnectionTokenCallback {
    fun onSuccess(token: String)
    /**
     * Takes a TerminalException here, while the SDK's ConnectionTokenCallback.onFailure takes a
     * ConnectionTokenException.
     */
    fun onFailure(e: TerminalException)
}
