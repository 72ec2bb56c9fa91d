// Stand-in for the Stripe Terminal SDK's protobuf messages ConnectivityDomain, BluetoothScope and UsbScope of com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity (not served in the version the code is written against), written from their callers in the tree (the checked-in adapter Dagger factories name each with its Builder as type arguments of HealthLogger): types only.
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity

/** The reader-connectivity domain of the health metrics. */
class ConnectivityDomain {
    /**
     * The builders in this file are empty, with no setters or build(), unlike Wire builders.
     */
    class Builder
}

/** The scope of Bluetooth connections. */
class BluetoothScope {
    class Builder
}

/** The scope of USB connections. */
class UsbScope {
    class Builder
}
