// Stand-in for the Stripe Terminal SDK's protobuf message com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData (not served in the version the code is written against), written from its caller StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory: the type only.
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

/**
 * Empty in this stub, with no fields or Wire adapter.
 */
class ObservabilityData
