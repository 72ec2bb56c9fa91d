/*
 * Reads hardware figures from the system: the CPU name from /proc/cpuinfo with a Build fallback,
 * storage from StatFs on the data directory, and memory from ActivityManager.
 */
package device

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import java.io.File

/**
 * The device's hardware figures shown on the kiosk settings page: CPU name, storage and memory size.
 */
object DeviceSpec {
    /** The "Hardware" line of /proc/cpuinfo, else the board's hardware name. */
    fun getCpuName(): String {
        val line = runCatching { File("/proc/cpuinfo").readLines() }.getOrNull()
            ?.firstOrNull { it.startsWith("Hardware") }
        // A read failure, a missing "Hardware" line or an empty value after the colon all fall
        // back to Build.HARDWARE.
        return line?.substringAfter(":")?.trim()?.takeIf { it.isNotEmpty() } ?: Build.HARDWARE
    }

    /** Total internal storage, e.g. "32GB". */
    fun getRomSize(context: Context): String {
        val stat = StatFs(Environment.getDataDirectory().path)
        // Integer division truncates, so 31.5 GiB of storage shows as "31GB".
        return "${stat.totalBytes / GB}GB"
    }

    /** Total memory in whole GB, rounded up. */
    fun getRamSize(context: Context): Long {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        // Adding GB - 1 before dividing rounds up: 3.6 GiB gives 4.
        return (info.totalMem + GB - 1) / GB
    }

    private const val GB = 1024L * 1024L * 1024L
}
