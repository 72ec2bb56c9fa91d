package com.stripe.core.aidlrpcserver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.stripe.core.aidlrpc.AidlRpc
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.jvmcore.logging.terminal.log.Log

/**
 * A server class that can be subclassed and run by [start] to handle [AidlRpc.Stub] requests.
 */
abstract class AidlRpcServer private constructor() : Service() {
    companion object {
        /**
         * Start the AidlRpcServer service. The [AidlRpcServer] type must be concrete, and extend [Default] or [Foreground].
         */
        inline fun <reified S : AidlRpcServer> Context.start() {
            // The check below uses reified S, so the subtype is known at the call site without an
            // instance.
            val intent = Intent(this, S::class.java)
            // Foreground subclasses must be started with startForegroundService, since their
            // onStartCommand calls startForeground. Every other subclass uses a plain
            // startService.
            if (Foreground::class.java.isAssignableFrom(S::class.java)) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
    }

    /**
     * The dependency container for the [AidlRpcServer] service
     */
    interface Component {
        val logger: Log
        val aidlRpcRawMessageHandler: AidlRpcRawMessageHandler
        val notificationManager: NotificationManager
    }

    /**
     * invoked immediately before [Service.onCreate]
     * should set up the [AidlRpcRawMessageHandler] in addition to any other setup needed for the service
     */
    abstract fun beforeCreate()

    /**
     * implement this to return the [Component] which contains the necessary dependencies used by the server
     */
    abstract val component: Component

    /**
     * Every binder entry point resolves the caller's package and then runs with the calling
     * identity cleared. Handlers see the package name but do their work as this process.
     */
    private val binder = object : AidlRpc.Stub() {
        override fun makeRequest(request: ByteArray, listener: AidlRpcListener) =
            AidlRpcUtils.withIdentityPreserved(this@AidlRpcServer) {
                aidlRpcRawMessageHandler.makeRequest(it, request, listener)
            }

        override fun setUpdateListener(
            service: String,
            updateListener: AidlRpcUpdateListener
        ) = AidlRpcUtils.withIdentityPreserved(this@AidlRpcServer) {
            aidlRpcRawMessageHandler.setUpdateListener(it, service, updateListener)
        }

        override fun clearUpdateListener(service: String) = AidlRpcUtils.withIdentityPreserved(this@AidlRpcServer) {
            aidlRpcRawMessageHandler.clearUpdateListener(it, service)
        }
    }

    /**
     * These are lazy because component is abstract and may not be ready until beforeCreate has
     * run.
     */
    val notificationManager: NotificationManager by lazy {
        component.notificationManager
    }

    val aidlRpcRawMessageHandler: AidlRpcRawMessageHandler by lazy {
        component.aidlRpcRawMessageHandler
    }

    val logger: Log by lazy {
        component.logger
    }

    // Template methods to override in Foreground service subclass
    abstract val notificationChannel: NotificationChannel
    abstract val notification: Notification
    abstract val notificationId: Int

    /**
     * The constructor is private, so Default and Foreground are the only direct subclasses, and
     * onStartCommand is final in both.
     */
    abstract class Default : AidlRpcServer() {
        final override fun onStartCommand(
            intent: Intent?,
            flags: Int,
            startId: Int
        ): Int {
            return super.onStartCommand(intent, flags, startId)
        }
    }

    abstract class Foreground : AidlRpcServer() {
        final override fun onStartCommand(
            intent: Intent?,
            flags: Int,
            startId: Int
        ): Int {
            logger.d("onStartCommand")
            notificationManager.createNotificationChannel(notificationChannel)
            // createNotificationChannel must come before startForeground, because the notification
            // refers to that channel. START_STICKY asks the system to restart the service after it
            // is killed.
            startForeground(notificationId, notification)
            return START_STICKY
        }
    }

    final override fun onBind(intent: Intent?): IBinder {
        logger.d("onBind")
        return binder
    }

    final override fun onCreate() {
        // beforeCreate runs first so the component is set up before logger is first read.
        beforeCreate()
        logger.d("onCreate")
        super.onCreate()
    }

    final override fun onDestroy() {
        logger.d("onDestroy")
        super.onDestroy()
    }
}
