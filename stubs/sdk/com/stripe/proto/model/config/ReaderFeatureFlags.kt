/*
 * Stand-in for the Stripe Terminal SDK's protobuf message com.stripe.proto.model.config.ReaderFeatureFlags
 * (the SDK version the code is written against is not served). Written from the callers in the
 * partial SDK sources: they only pass it around.
 */
package com.stripe.proto.model.config

/**
 * Empty in this stub, with no fields or Wire adapter.
 */
class ReaderFeatureFlags
