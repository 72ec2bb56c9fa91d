@file:JvmName("AidlRequestContextKt")

package com.stripe.core.aidlrpcserver

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.proto.net.rpc.base.RpcRequest

/**
 * Creates the [AidlRequestContext] from the fields of [rpcRequest], using empty device and
 * version info when the request has none.
 */
internal fun aidlRequestContextFromRpcRequest(
    callingPackageName: String?,
    rpcRequest: RpcRequest
) = AidlRequestContext(
    requestId = rpcRequest.id,
    sessionToken = rpcRequest.session_token,
    localIpAddress = rpcRequest.local_ip_address,
    deviceInfo = rpcRequest.device_info ?: DeviceInfo(),
    versionInfo = rpcRequest.version_info ?: VersionInfoPb(),
    parentTraceId = rpcRequest.parent_trace_id,
    parentId = rpcRequest.parent_id,
    callingPackageName = callingPackageName
)
