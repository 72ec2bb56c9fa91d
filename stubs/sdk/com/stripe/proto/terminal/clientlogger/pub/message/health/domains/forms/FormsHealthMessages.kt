// Stand-in for the Stripe Terminal SDK's protobuf messages FormsDomain and StageScope of com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms (not served in the version the code is written against), written from their callers in the tree (the checked-in forms Dagger factories name each with its Builder as type arguments of HealthLogger): types only.
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms

/** The forms (collect inputs) domain of the health metrics. */
class FormsDomain {
    /**
     * The builders in this file are empty, with no setters or build(), unlike Wire builders.
     */
    class Builder
}

/** A scope of one stage of an operation. */
class StageScope {
    class Builder
}
