// Stand-in for the Stripe Terminal SDK's generated RPC API com.stripe.proto.event_channel.pub.api.ReaderEventApi (not served in the version the code is written against), written from its caller ArmadaModule: built on a crpc client.
package com.stripe.proto.event_channel.pub.api

import com.stripe.jvmcore.crpcclient.CrpcClient

class ReaderEventApi(val crpcClient: CrpcClient)
