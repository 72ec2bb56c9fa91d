/*
 * Keeps one registry of printer connections, keyed by Bluetooth address, LAN host, brand name or
 * serial id, and opens them on a pooled background thread. Each connect path reuses or creates the
 * connection for its key and calls connect(). On ConnectException it drops the entry and emits
 * "failed" on a shared channel; otherwise, if the link is open, it emits "success". Bluetooth and
 * serial connections then get a reconnect listener, while LAN connections start a keep-alive
 * thread that pings every connected LAN host and stops itself once none remain. Writes and
 * disconnects look entries up by the same keys.
 */
package app.printer4

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import printer.ConnectCallback
import printer.DeviceConnection
import channels.MultiChannelHolder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ShellUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.fensaren.export_db.entity.ext.getUsbDeviceVidPid
import com.fensaren.hardware.usb_printer.TagPrinter
import com.fensaren.hardware.usb_printer.connect_type_bluetooth
import com.fensaren.hardware.usb_printer.connect_type_ethernet
import com.fensaren.hardware.usb_printer.connect_type_usb
import connection.BluetoothConnection
import connection.BrandConnection
import connection.LanConnection
import connection.PrinterConnection
import connection.SerialConnection
import java.net.ConnectException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PrinterService {
    /**
     * Used from caller threads, the pool and the keep-alive thread; keys of all four kinds share
     * one namespace.
     */
    private val connections = ConcurrentHashMap<String, PrinterConnection>()
    /**
     * Null or interrupted means no observer is running; it is assigned only inside the
     * synchronized startObserver and stopObserver.
     */
    private var keepAliveThread: Thread? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * 蓝牙连接
     */
    @SuppressLint("MissingPermission")
    private fun connectBluetoothDevice(device: BluetoothDevice, callback: (() -> Unit)?) {
        // getOrPut reuses an existing entry for this address, so a repeated call runs connect()
        // again on the same object rather than building a new one.
        val conn = connections.getOrPut(device.address) {
            BluetoothConnection(device)
        }
        try {
            LogUtils.d(device.address + ": start connect")
            conn.connect()
        } catch (e: ConnectException) {
            // The entry is removed so a later call starts with a fresh connection object; the
            // callback is invoked only on this failure path.
            connections.remove(device.address)
            callback?.invoke()
            connectFailed()
            LogUtils.d(device.address + ": connect fail", e)
        }

        // Checked after the try so "success" is emitted only when connect() left the connection
        // open; a failed attempt with isConnected false emits only "failed".
        if (conn.isConnected) {
            connectSuccess()
            observeConnection(conn)
        }
    }

    @SuppressLint("MissingPermission")
    fun connectBluetooth(device: BluetoothDevice, callback: (() -> Unit)?) {
        // Runs the blocking connect off the caller's thread, so this returns before the outcome is
        // known; the result arrives through the channel events.
        val executor: Executor = ThreadUtils.getFixedPool(3)
        executor.execute { connectBluetoothDevice(device, callback) }
    }

    fun connectFailed() {
        PrinterManager.scope.launch {
            MultiChannelHolder.thirdChannel.emit("failed")
        }
    }

    fun connectSuccess() {
        PrinterManager.scope.launch {
            MultiChannelHolder.thirdChannel.emit("success")
        }
    }

    fun connectLan(
        ip: String = "192.168.3.158",
        // The setting `printer.lan.port` points runs and tests at a printer stand-in's port.
        port: Int = Integer.getInteger("printer.lan.port", DeviceConnection.LAN_PORT),
        callback: (() -> Unit)? = null
    ) {
        val executor: Executor = ThreadUtils.getFixedPool(3)
        executor.execute { connectLanHost(ip, callback, port) }
    }

    /**
     * 局域网连接
     */
    private fun connectLanHost(
        ip: String,
        callback: (() -> Unit)?,
        port: Int
    ) {
        val conn = connections.getOrPut(ip) {
            LanConnection(ip, port)
        }

        try {
            LogUtils.d("$ip: start connect")
            conn.connect()
        } catch (e: ConnectException) {
            connections.remove(ip)
            callback?.invoke()
            connectFailed()
            LogUtils.d("$ip: connect fail", e)
        }

        if (conn.isConnected) {
            LogUtils.d("$ip: connect success")
            connectSuccess()
            // LAN links are watched by the ping loop of the keep-alive thread instead of a
            // reconnect listener.
            startObserver()
        }
    }

    fun connectBrand(
        brandName: String,
        callback: (() -> Unit)?
    ) {
        val executor: Executor = ThreadUtils.getFixedPool(3)
        executor.execute { connectBrandDevice(brandName, callback) }
    }

    /**
     * 品牌打印机
     */
    private fun connectBrandDevice(
        brandName: String,
        callback: (() -> Unit)?
    ) {
        val conn = connections.getOrPut(brandName) {
            BrandConnection(brandName)
        }

        try {
            LogUtils.d("$brandName: start connect")
            conn.connect()
        } catch (e: ConnectException) {
            connections.remove(brandName)
            callback?.invoke()
            connectFailed()
            LogUtils.d("$brandName: connect fail", e)
        }

        // No observer is attached to brand connections, so a later loss of one emits no event from
        // this object.
        if (conn.isConnected) {
            LogUtils.d("$brandName: connect success")
            connectSuccess()
        }
    }

    fun connectSerial(
        sn: String,
        callback: (() -> Unit)?
    ) {
        val executor: Executor = ThreadUtils.getFixedPool(3)
        executor.execute { connectSerialDevice(sn, callback) }
    }

    /**
     * 连接串口
     */
    private fun connectSerialDevice(
        sn: String,
        callback: (() -> Unit)?
    ) {
        val conn = connections.getOrPut(sn) {
            SerialConnection(sn)
        }

        try {
            LogUtils.d("$sn: start connect")
            conn.connect()
        } catch (e: ConnectException) {
            connections.remove(sn)
            callback?.invoke()
            connectFailed()
            LogUtils.d("$sn: connect fail", e)
        }

        if (conn.isConnected) {
            connectSuccess()
            observeConnection(conn)
        }
    }

    /**
     * Goes through TagPrinter instead of the registry, so a connection made here is not added to
     * connections and is not seen by isConnected, sendBuffer or disconnect.
     */
    fun connectPrinter(
        connectType: String,
        sn: String,
        callback: ConnectCallback?
    ) {
        var address = ""
        var type = 0
        when (connectType) {
            "bluetooth" -> {
                type = connect_type_bluetooth
                address = sn
            }

            "usb" -> {
                type = connect_type_usb
                val info = sn.getUsbDeviceVidPid()
                // For "usb" the sn is parsed into a vid/pid pair and the matching device's name
                // becomes the address; no matching device gives "".
                address = TagPrinter.getUsbDevice(info.first, info.second)?.deviceName ?: ""
            }

            "lan" -> {
                type = connect_type_ethernet
                address = sn
            }

            else -> {
                type = 0
                address = ""
            }
        }
        // Unknown types and unresolved USB devices stop here without invoking the callback.
        if (address.isBlank()) return
        TagPrinter.connect(Utils.getApp(), type, address, callback)
    }

    fun disconnect(sn: String) {
        if (sn.isEmpty()) return
        // Removing before disconnecting takes the key out of the registry even if disconnect()
        // throws.
        val conn = connections.remove(sn)
        conn?.disconnect()
    }

    /**
     * 寻找品牌打印机连接
     */
    fun findBrandConnection(brandName: String): BrandConnection? {
        return connections[brandName] as? BrandConnection
    }

    /**
     * 是否有连接
     */
    fun isConnected(deviceAddress: String?, brand: String): Boolean {
        // For "universal" the lookup key is the device address, otherwise the brand name itself,
        // matching how connectBrandDevice keys its entries.
        if (brand == "universal") {
            if (deviceAddress.isNullOrEmpty()) return false
            return connections[deviceAddress]?.isConnected == true
        } else {
            return connections[brand]?.isConnected == true
        }
    }

    /**
     * One keep-alive cycle: each connected LanConnection gets one ping with a 10-second deadline,
     * and a non-zero exit disconnects it and emits "failed". With at least one live LAN link the
     * cycle then sleeps 10 s, so a host is re-checked roughly every 10 to 20 s.
     */
    private fun pingConnections() {
        var isAlive = false
        connections.forEach { (k, v) ->
            if (v is LanConnection && v.isConnected) {
                isAlive = true
                // host is single-quoted so the shell treats it as one argument
                val cmd = String.format("ping -c 1 -w 10 %s", "'" + k.replace("'", "'\\''") + "'")
                if (ShellUtils.execCmd(cmd, false).result != 0) {
                    v.disconnect()
                    connectFailed()
                }
            }
        }
        if (isAlive) Thread.sleep(10 * 1000)
        else synchronized(this) { if (connections.values.none { it is LanConnection && it.isConnected }) stopObserver() }
    }

    @Synchronized
    fun startObserver() {
        runCatching {
            keepAliveThread?.let {
                // A thread that exists and is not interrupted counts as running, so repeated LAN
                // connects start only one keep-alive thread.
                if (!it.isInterrupted) return
            }
            keepAliveThread = KeepAliveThread()
            keepAliveThread?.start()
        }
    }

    fun observeConnection(connection: PrinterConnection) {
        // ReconnectAction is one shared object, so every observed connection emits the same
        // "failed" then "event_printer_reconnect" pair.
        connection.setReconnectListener(ReconnectAction)
    }

    private object ReconnectAction : () -> Unit {
        override fun invoke() {
            connectFailed()
            PrinterManager.scope.launch {
                MultiChannelHolder.thirdChannel.emit("event_printer_reconnect")
            }
        }
    }

    @Synchronized
    fun stopObserver() {
        runCatching {
            keepAliveThread?.interrupt()
            keepAliveThread = null
        }
    }

    /**
     * A missing entry does nothing, and a failing write or flush only prints a stack trace; flush
     * follows each write.
     */
    fun sendBuffer(buffer: ByteArray, deviceAddress: String) {
        if (deviceAddress.isEmpty()) return
        val conn = connections[deviceAddress]
        conn?.let {
            try {
                println("buffer = ${buffer.size}")
                it.write(buffer)
                it.flush()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 心跳保活
     */
    class KeepAliveThread : Thread() {
        override fun run() {
            try {
                // An interrupt during the sleep raises InterruptedException, which is caught here
                // to end the thread quietly.
                while (!this.isInterrupted) pingConnections()
            } catch (e: InterruptedException) {
            }
        }
    }

}
