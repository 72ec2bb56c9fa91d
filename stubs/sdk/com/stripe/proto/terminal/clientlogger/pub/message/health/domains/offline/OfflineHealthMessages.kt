// Stand-in for the Stripe Terminal SDK's protobuf messages OfflineDomain, DiscreteScope, EndToEndScope and StageScope of com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline (not served in the version the code is written against), written from their callers in the tree (the checked-in Dagger factories name each with its Builder as type arguments of HealthLogger): types only.
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline

/** The offline-mode domain of the health metrics. */
class OfflineDomain {
    /**
     * The builders in this file are empty, with no setters or build(), unlike Wire builders.
     */
    class Builder
}

/** A scope of single events. */
class DiscreteScope {
    class Builder
}

/** A scope from the start to the end of an operation. */
class EndToEndScope {
    class Builder
}

/** A scope of one stage of an operation. */
class StageScope {
    class Builder
}
