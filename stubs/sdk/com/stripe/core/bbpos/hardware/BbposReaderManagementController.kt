// Stand-in for the Stripe Terminal SDK class com.stripe.core.bbpos.hardware.BbposReaderManagementController (SDK version not served), written from its Dagger factory: the constructor keeps what it is given.
package com.stripe.core.bbpos.hardware

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.device.ClientDeviceType

/** Management commands to a BBPOS reader, sent through its device, connection and info controllers. */
class BbposReaderManagementController(
    val deviceController: DeviceControllerWrapper,
    val bbposReaderConnectionController: BbposReaderConnectionController,
    val bbposReaderInfoController: BbposReaderInfoController,
    val clientDeviceType: ClientDeviceType,
)
