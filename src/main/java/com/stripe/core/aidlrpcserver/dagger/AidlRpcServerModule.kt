/*
 * Groups the Dagger bindings for the AIDL RPC server. Default supplies a no-op
 * SerializationHandlerMapper, and Base wires a request router, the raw message handler, a callback
 * handler factory and the request observer. The bindings chain through their parameters: the
 * router and the callback factory built here become inputs of the raw message handler, and the
 * factory takes whatever SerializationHandlerMapper the graph holds. Only the raw message handler
 * is scoped, so each service scope shares one instance of it, while the other providers build a
 * new object on each injection.
 */
package com.stripe.core.aidlrpcserver.dagger

import com.stripe.core.aidlrpcserver.AidlRpcCallbackHandlerFactory
import com.stripe.core.aidlrpcserver.AidlRpcRawMessageHandler
import com.stripe.core.aidlrpcserver.AidlRpcRawMessageHandlerImpl
import com.stripe.core.aidlrpcserver.AidlRpcRequestHandler
import com.stripe.core.aidlrpcserver.AidlRpcRequestRouter
import com.stripe.core.aidlrpcserver.AidlServiceLogger
import com.stripe.core.aidlrpcserver.DefaultAidlRpcCallbackHandlerFactory
import com.stripe.core.aidlrpcserver.NoOpSerializationHandlerMapper
import com.stripe.core.aidlrpcserver.RequestHandlerObserver
import com.stripe.core.aidlrpcserver.SerializationHandlerMapper
import com.stripe.core.aidlrpcserver.ServiceHandlerMapper
import com.stripe.core.rpc.server.observability.RpcRequestObserver
import com.stripe.jvmcore.dagger.ServiceScoped
import com.stripe.jvmcore.logging.terminal.log.Log
import dagger.Module
import dagger.Provides

@Module
object AidlRpcServerModule {

    @Module
    object Default {
        @Provides
        fun provideSerializationHandlerMapper(): SerializationHandlerMapper = NoOpSerializationHandlerMapper
    }

    @Module
    object Base {
        /**
         * Supplies the AidlRpcRequestHandler that the scoped raw message handler below receives,
         * built from the graph's ServiceHandlerMapper and logger.
         */
        @Provides
        // @JvmName: the names the checked-in Dagger factories call (internal names of the SDK build module).
        @JvmName("provideAidlRpcRequestHandler\$aidlrpcserver_release")
        internal fun provideAidlRpcRequestHandler(
            handlerMapper: ServiceHandlerMapper,
            logger: Log
        ): AidlRpcRequestHandler = AidlRpcRequestRouter(
            handlerMapper = handlerMapper,
            logger = logger
        )

        @ServiceScoped
        @Provides
        @JvmName("provideAidlRpcRawMessageHandler\$aidlrpcserver_release")
        internal fun provideAidlRpcRawMessageHandler(
            requestHandler: AidlRpcRequestHandler,
            callbackHandlerFactory: AidlRpcCallbackHandlerFactory,
            requestHandlerObserver: RequestHandlerObserver,
            logger: Log
        ): AidlRpcRawMessageHandler = AidlRpcRawMessageHandlerImpl(
            requestHandler,
            callbackHandlerFactory,
            requestHandlerObserver,
            logger
        )

        /**
         * The factory receives the graph's SerializationHandlerMapper, which is the no-op mapper
         * when the Default module is installed.
         */
        @Provides
        @JvmName("provideAidlRpcMessageHandlerListenerFactory\$aidlrpcserver_release")
        internal fun provideAidlRpcMessageHandlerListenerFactory(
            serializationHandlerMapper: SerializationHandlerMapper
        ): AidlRpcCallbackHandlerFactory = DefaultAidlRpcCallbackHandlerFactory(
            serializationHandlerMapper
        )

        @Provides
        @JvmName("provideRequestHandlerObserver\$aidlrpcserver_release")
        internal fun provideRequestHandlerObserver(
            logger: Log,
            rpcRequestObserver: RpcRequestObserver,
            @ObserverPrefix prefix: String
        ): RequestHandlerObserver = AidlServiceLogger(
            logger = logger,
            rpcRequestObserver = rpcRequestObserver,
            identifierPrefix = prefix
        )
    }

    @Module
    object Custom
}
