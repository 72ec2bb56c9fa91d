// Stand-in for the Stripe Terminal SDK type com.stripe.stripeterminal.internal.common.connectandupdate.ConnectAndUpdateStateMachine (not served in the version the code is written against), written from its callers in the tree (the checked-in Dagger factories, which only pass it on).
package com.stripe.stripeterminal.internal.common.connectandupdate

/** Runs the steps of connecting a reader and updating it. */
interface ConnectAndUpdateStateMachine
