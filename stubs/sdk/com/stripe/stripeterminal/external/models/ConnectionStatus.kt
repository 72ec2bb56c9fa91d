/*
 * Stand-in for the Stripe Terminal SDK's ConnectionStatus (the SDK version the app calls is not
 * served). Written from the callers in the tree: BraneToManager compares with CONNECTED and
 * CONNECTING; a terminal without a reader is NOT_CONNECTED.
 */
package com.stripe.stripeterminal.external.models

enum class ConnectionStatus { NOT_CONNECTED, CONNECTING, CONNECTED }
