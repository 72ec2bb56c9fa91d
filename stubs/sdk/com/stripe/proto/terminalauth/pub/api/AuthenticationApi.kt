// Stand-in for the Stripe Terminal SDK's generated RPC API com.stripe.proto.terminalauth.pub.api.AuthenticationApi (not served in the version the code is written against), written from its caller ArmadaModule: built on a crpc client.
package com.stripe.proto.terminalauth.pub.api

import com.stripe.jvmcore.crpcclient.CrpcClient

/**
 * Holds the crpc client but declares none of the RPC methods of a generated API.
 */
class AuthenticationApi(val crpcClient: CrpcClient)
