/*
 * Checks and requests the Bluetooth and location runtime permissions, checks whether the Bluetooth
 * adapter is on, and opens the system Bluetooth settings. The class keeps no state. The check
 * methods read the current grant state through PermissionUtils. The request methods hand off to
 * ActivityCompat, so the user's answer arrives later in the activity's permission-result callback,
 * tagged with the requestCode the caller passed.
 */
package app.bluetooth.permission

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PermissionUtils
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.core.app.ActivityCompat
import ext.orFalse

class BluetoothPermissionHelper {

    // ================== 权限检查 ==================
    
    /**
     * 检查蓝牙权限是否已授予
     */
    fun isBluetoothPermissionGranted(): Boolean {
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31 (S), so
        // older devices report true without asking.
        return if (isAndroid12OrAbove()) {
            PermissionUtils.isGranted(BLUETOOTH_SCAN) &&
                    PermissionUtils.isGranted(BLUETOOTH_CONNECT)
        } else {
            true
        }
    }

    /**
     * 检查位置权限是否已授予
     */
    fun isLocationPermissionGranted(): Boolean {
        // Both fine and coarse location must be granted; if either one is missing, the result is
        // false.
        return PermissionUtils.isGranted(ACCESS_FINE_LOCATION) &&
                PermissionUtils.isGranted(ACCESS_COARSE_LOCATION)
    }

    /**
     * 检查是否是 Android 12 或更高版本
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    fun isAndroid12OrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * 检查蓝牙是否已启用
     */
    fun isBluetoothEnabled(): Boolean {
        // The safe cast yields null if the service is not a BluetoothManager, and a device without
        // an adapter gives a null adapter; either null is passed to orFalse.
        val bluetoothManager = Utils.getApp()
            .getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return bluetoothManager?.adapter?.isEnabled.orFalse()
    }

    // ================== 权限请求 ==================

    /**
     * 请求蓝牙权限 (使用原生 ActivityCompat)
     */
    fun requestBluetoothPermissions(activity: Activity, requestCode: Int) {
        // A request is made only on Android 12+ with a permission missing; otherwise nothing is
        // shown and no result callback arrives for this requestCode.
        if (!isBluetoothPermissionGranted() && isAndroid12OrAbove()) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    BLUETOOTH_SCAN,
                    BLUETOOTH_CONNECT
                ),
                requestCode
            )
        }
    }

    /**
     * 请求位置权限 (使用原生 ActivityCompat)
     */
    fun requestLocationPermissions(activity: Activity, requestCode: Int) {
        // Asks every time, even when already granted; the system still reports the result under
        // requestCode.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                ACCESS_FINE_LOCATION,
                ACCESS_COARSE_LOCATION
            ),
            requestCode
        )
    }

    // ================== 打开设置 ==================

    /**
     * 打开蓝牙设置页面
     */
    fun openBluetoothSettings(activity: Activity) {
        // startActivity throws ActivityNotFoundException if no app handles this settings action.
        activity.startActivity(
            Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        )
    }
}
