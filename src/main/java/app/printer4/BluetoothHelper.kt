/*
 * Looks up the device's Bluetooth adapter and its paired devices, checking runtime permissions
 * only on Android S and above. getBondedDevices checks permission first, then calls initAdapter,
 * which refreshes the cached adapter from the system service. getAdapter only returns what the
 * last initAdapter stored, so it is null until that has run.
 */
package app.printer4

import com.blankj.utilcode.util.Utils
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.core.content.ContextCompat

object BluetoothHelper {

    private var adapter: BluetoothAdapter? = null
    fun getAdapter(): BluetoothAdapter? {
        return adapter
    }

    @SuppressLint("MissingPermission")
    fun getBondedDevices(): Set<BluetoothDevice>? {
        // Returns null both when permission is missing and when the adapter is absent or disabled.
        if (!hasConnectPermission()) return null
        return when {
            initAdapter() -> adapter?.bondedDevices
            else -> null
        }
    }

    // 查询已绑定设备的权限校验
    fun hasConnectPermission(): Boolean = when {
        isAtLeastS() -> {
            // Both CONNECT and SCAN must be granted on S and above; below S no runtime check is
            // made.
            ContextCompat.checkSelfPermission(Utils.getApp(), "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(Utils.getApp(), "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED
        }
        else -> true
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    fun isAtLeastS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    fun initAdapter(): Boolean {
        val bluetoothManager =
            Utils.getApp()
                .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // The adapter is cached even when disabled, so getAdapter can return it while initAdapter
        // reports false.
        adapter = bluetoothManager.adapter
        return adapter != null && adapter?.isEnabled == true
    }
}
