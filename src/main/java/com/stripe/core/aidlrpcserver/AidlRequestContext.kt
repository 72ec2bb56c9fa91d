package com.stripe.core.aidlrpcserver

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb

/**
 * Structured context representing the fields in an [RpcRequest] except the request payload.
 *
 * This is used in [AidlRpcMessageHandler.handleMessage] so implementations don't need to parse the [RpcRequest].
 */
data class AidlRequestContext(
    val requestId: Long,
    val sessionToken: String,
    val localIpAddress: String,
    val deviceInfo: DeviceInfo,
    val versionInfo: VersionInfoPb,
    val parentTraceId: String = "",
    val parentId: Long = 0,
    val callingPackageName: String? = null
)
