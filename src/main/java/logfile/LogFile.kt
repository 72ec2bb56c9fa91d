/*
 * LogFileConfig.Builder gathers the settings. LogFile.init must run first: it stores them, creates
 * the directory and prunes. After that, write encrypts each entry separately and appends it to
 * today's file, and pruning repeats each time a write creates a new day's file.
 */
package logfile

import android.util.Base64
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Settings of the local log file: where it lives, how lines are encrypted, how long files stay. */
class LogFileConfig private constructor(
    val cachePath: String,
    val path: String,
    val encryptKey: ByteArray,
    val encryptIv: ByteArray,
    val retentionMillis: Long,
    val maxFile: Int
) {
    class Builder {
        private var cachePath = ""
        private var path = ""
        private var encryptKey = ByteArray(0)
        private var encryptIv = ByteArray(0)
        /**
         * The default retention is 7 days in milliseconds; the default cap is 10 files.
         */
        private var retentionMillis = 86400000L * 7
        private var maxFile = 10

        fun setCachePath(cachePath: String) = apply { this.cachePath = cachePath }
        fun setPath(path: String) = apply { this.path = path }
        fun setEncryptKey(key: ByteArray) = apply { this.encryptKey = key }
        fun setEncryptIv(iv: ByteArray) = apply { this.encryptIv = iv }
        fun setRetentionMillis(millis: Long) = apply { this.retentionMillis = millis }
        fun setMaxFile(maxFile: Int) = apply { this.maxFile = maxFile }
        fun build() = LogFileConfig(cachePath, path, encryptKey, encryptIv, retentionMillis, maxFile)
    }
}

/**
 * The app's local log file: one file a day under the configured path, each line
 * "<time>\t<level>\t<AES/CBC of the entry, Base64>", older files removed by age and count.
 */
object LogFile {
    private var config: LogFileConfig? = null

    fun init(config: LogFileConfig) {
        this.config = config
        File(config.path).mkdirs()
        prune(config)
    }

    /**
     * Synchronized on LogFile, so appends and pruning from different threads don't interleave;
     * before init, entries are silently dropped.
     */
    @Synchronized
    fun write(log: String, level: Int) {
        val c = config ?: return
        // yyyy-MM-dd names sort in the same order as their dates, which prune relies on.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val file = File(c.path, "$day.log")
        val isNew = !file.exists()
        // Each entry gets its own cipher run, so every line can be decoded on its own; NO_WRAP
        // keeps the Base64 text free of line breaks.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(c.encryptKey, "AES"), IvParameterSpec(c.encryptIv))
        val line = Base64.encodeToString(cipher.doFinal(log.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        file.appendText("${System.currentTimeMillis()}\t$level\t$line\n")
        // isNew was read before appending, so pruning runs once per new day file, with that file
        // already counted.
        if (isNew) prune(c)
    }

    private fun prune(c: LogFileConfig) {
        val files = File(c.path).listFiles { f -> f.name.endsWith(".log") }?.sortedByDescending { it.name } ?: return
        val oldest = System.currentTimeMillis() - c.retentionMillis
        // Newest first: every index at or past maxFile is deleted, and so is any file last
        // modified before now minus retention. With maxFile 10, the eleventh newest file and older
        // go.
        files.forEachIndexed { i, f -> if (i >= c.maxFile || f.lastModified() < oldest) f.delete() }
    }
}
