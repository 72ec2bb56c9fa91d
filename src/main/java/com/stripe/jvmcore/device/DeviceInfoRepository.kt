/*
 * Exposes every PlatformDeviceInfo property by delegating to the wrapped instance.
 */
package com.stripe.jvmcore.device

class DeviceInfoRepository(private val platformDeviceInfo: PlatformDeviceInfo) : PlatformDeviceInfo by platformDeviceInfo
