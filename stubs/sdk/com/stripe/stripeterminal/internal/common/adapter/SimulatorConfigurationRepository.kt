// Stand-in for the Stripe Terminal SDK type com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository (not served in the version the code is written against), written from its callers in the tree (the checked-in Dagger factories, which only pass it on).
package com.stripe.stripeterminal.internal.common.adapter

/** Keeps how the simulated reader is to behave. */
interface SimulatorConfigurationRepository
