// Stand-in for the Stripe Terminal SDK type com.stripe.jvmcore.featureflag.FeatureFlagsRepository (not served in the version the code is written against), written from its callers in the tree (the checked-in Dagger factories, which only pass it on).
package com.stripe.jvmcore.featureflag

/** Keeps the feature flags in force. */
interface FeatureFlagsRepository
