/*
 * Describes the device's hardware, software, identity and environment flags, extending
 * BbposDeviceInfo; DeviceInfoRepository forwards all of it to an implementation.
 */
package com.stripe.jvmcore.device

import com.stripe.proto.model.common.HardwareModel

interface PlatformDeviceInfo : BbposDeviceInfo {
    val hardwareModel: HardwareModel
    val hardwareVersion: String
    val mainlandDeviceType: MainlandDeviceType
    val serialNumber: String
    val softwareVersion: String
    val systemProperties: Map<String, String>
    val isDevKit: Boolean
    val isEmulator: Boolean
}
