// Stand-in for the Stripe Terminal SDK's generated RPC API com.stripe.proto.api.armada.ArmadaApi (not served in the version the code is written against), written from its caller ArmadaModule: built on a crpc client.
package com.stripe.proto.api.armada

import com.stripe.jvmcore.crpcclient.CrpcClient

class ArmadaApi(val crpcClient: CrpcClient)
