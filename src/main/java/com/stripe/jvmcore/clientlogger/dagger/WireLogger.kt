/*
 * Decorates a LogWriter so that error messages carry the given filename as a suffix, while debug,
 * info, verbose and warning calls pass through unchanged.
 */
package com.stripe.jvmcore.clientlogger.dagger

import com.stripe.jvmcore.logwriter.LogWriter

class WireLogger(private val writer: LogWriter, private val filename: String) : LogWriter {
    override fun e(tag: String, s: String?, e: Throwable?) {
        // A null message is interpolated as the text "null", so s = null with filename "a.log"
        // logs "null a.log".
        writer.e(tag, "$s $filename", e)
    }

    override fun e(tag: String, message: String) {
        writer.e(tag, "$message $filename")
    }

    override fun d(tag: String, message: String) {
        writer.d(tag, message)
    }

    override fun i(tag: String, message: String) {
        writer.i(tag, message)
    }

    override fun v(tag: String, message: String) {
        writer.v(tag, message)
    }

    override fun w(tag: String, message: String) {
        writer.w(tag, message)
    }

    override fun w(tag: String, message: String?, throwable: Throwable?) {
        writer.w(tag, message, throwable)
    }

    override fun w(tag: String, throwable: Throwable) {
        writer.w(tag, throwable)
    }
}
