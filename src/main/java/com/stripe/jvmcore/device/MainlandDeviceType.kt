/*
 * Wraps a device type string so it gets value-based equality.
 */
package com.stripe.jvmcore.device

data class MainlandDeviceType(val value: String)
