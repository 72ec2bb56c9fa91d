/*
 * Stand-in for the Stripe Terminal SDK's ReaderSoftwareUpdate (the SDK version the code is written
 * against is not served): the software version a reader is to be updated to.
 */
package com.stripe.stripeterminal.external.models

class ReaderSoftwareUpdate(val serialNumber: String?, val version: String)
