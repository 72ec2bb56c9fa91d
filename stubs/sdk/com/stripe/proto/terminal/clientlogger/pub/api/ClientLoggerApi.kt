// Stand-in for the Stripe Terminal SDK's generated RPC API com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi (not served in the version the code is written against), written from its caller DeviceRoleLogUploader_Factory (only the type), built on a crpc client like the other RPC APIs in the tree.
package com.stripe.proto.terminal.clientlogger.pub.api

import com.stripe.jvmcore.crpcclient.CrpcClient

/**
 * Holds the crpc client but declares none of the RPC methods of a generated API.
 */
class ClientLoggerApi(val crpcClient: CrpcClient)
