/*
 * Sets up an encrypted, rotating local log file store and writes or uploads LogBean records. init
 * must run before writeLog, because writeLog hands its serialized payload to LogFile. logEvent
 * skips the local file and sends the record through LogNetwork in the background. isTestEnv
 * decides which upload server LogNetwork uses.
 */
package app.log2

import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils

import logfile.LogFile
import logfile.LogFileConfig

object LogManager {

    // 初始化本地日志文件
    fun init(context: Context, encryptKey: String) {
        LogFileConfig.Builder()
            .setCachePath(context.filesDir.absolutePath) // 缓存路径
            .setPath(context.filesDir.absolutePath + "/logan_v1") // 日志存放路径
            .setEncryptKey(encryptKey.toByteArray(Charsets.UTF_8)) // 加密密钥
            .setEncryptIv(encryptKey.toByteArray(Charsets.UTF_8)) // 加密向量（与密钥相同）
            .setRetentionMillis((86400000 * 3).toLong()) // 日志最大保留时间（ms）
            .setMaxFile(50)
            .build()
            .let { LogFile.init(it) }
    }

    // --- 核心环境判断逻辑 ---
    fun isTestEnv(): Boolean {
        val pkg = AppUtils.getAppPackageName()
        val tpe = "null"

        // tpe is fixed to "null", so the result depends only on whether the package name contains
        // "dev".
        return pkg.contains("dev") || tpe.contains("true")
    }

    // --- 写入到本地日志文件的日志 ---
    fun writeLog(log: LogBean, logLevel: Int,logType:String) {
        try {
            // Builds the same payload shape that LogNetwork uploads, so local and remote records
            // share one format.
            val payload = LogNetwork.buildPayload(logType,log)
            val json = GsonUtils.toJson(payload)
            LogFile.write(json, logLevel)
        } catch (_: Throwable) {
            // ignore broken logs — do not crash the app because of logging
        }
    }

    // --- 上报事件 ---
    fun logEvent(log:LogBean) {
        LogNetwork.sendLogAsyn("event",log)
    }
}
