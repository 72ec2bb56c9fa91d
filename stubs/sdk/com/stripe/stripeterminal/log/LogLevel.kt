/*
 * Stand-in for the Stripe Terminal SDK's LogLevel (the SDK version the app calls is not served).
 * Written from the callers in the tree: BraneToManager passes VERBOSE to Terminal.initTerminal.
 */
package com.stripe.stripeterminal.log

enum class LogLevel { NONE, VERBOSE }
