/*
 * Static logging façade for the module. Message methods (d, e, i, v, exceptionLog) forward to
 * LogWrapperBinding, while setup and query methods forward to LogWrapper in the same package,
 * which owns the log file configuration. The print and write levels are also kept here so callers
 * can read them back. The hex helpers render sent or received payloads with non-printable
 * characters escaped, and skip the work when logging is off.
 */
package com.pax.poscomm.utils;

import android.content.Context;

import androidx.annotation.Keep;

import com.pax.log.LogWrapperBinding;
import com.pax.poscomm.constant.CommConst;

@Keep
public class CommLog {
    /**
     * Both levels start at 8, and setLogLevel prints a warning stack trace when the print level
     * goes below this value.
     */
    private static int print_level = 8;
    private static int write_level = 8;

    static {
        // Runs once when CommLog is first loaded, so the class is registered before any of its log
        // calls reach the binding.
        LogWrapperBinding.registerLog(CommLog.class);
    }

    // format 0 marks outgoing data, any other value incoming data
    public static String convert2Hex(String info, int format) {
        if (format == 0) {
            return "Send Message =" + CommLog.getHexString(info);
        }
        return "Receive Message =" + CommLog.getHexString(info);
    }

    public static String convert2Hex(String prefix, byte[] buffer, int offset, int len, int format) {
        // The bytes are decoded with the module's charset and the prefix is prepended, so the
        // prefix goes through the same hex escaping as the payload.
        return convert2Hex(prefix + new String(buffer, offset, len, CommConst.BYTE_TO_STRING_CHARSET),
                format);
    }

    public static String convert2Hex(byte[] buffer, int offset, int len, int format) {
        return convert2Hex("", buffer, offset, len, format);
    }

    public static void d(String inf) {
        LogWrapperBinding.dtf(inf);
    }

    public static void e(String inf) {
        LogWrapperBinding.etf(inf);
    }

    public static void exceptionLog(Throwable th) {
        LogWrapperBinding.ttf(th);
    }

    public static String getHexString(String inf) {
        // When neither printing nor writing is on, an empty string is returned, so convert2Hex
        // yields only its "Send Message =" or "Receive Message =" label.
        if(!isLoggable()) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < inf.length(); i++) {
            char ch = inf.charAt(i);
            // Characters 32 to 127 are kept as they are; any other char is written as the two hex
            // digits of its low byte in brackets. For '\n' (10): (10 >> 4) & 0xF is 0 and 10 & 0xF
            // is 10, giving "[0a]".
            if (ch >= 32 && ch <= 127) {
                sb.append(inf.charAt(i));
            } else {
                sb.append("[");
                sb.append(Integer.toHexString((inf.charAt(i) >> 4) & 0x000F));
                sb.append(Integer.toHexString(inf.charAt(i) & 0x000F));
                sb.append("]");
            }
        }
        return sb.toString();
    }

    public static String getLogPath(){
        // Reads the config built by oneTimeInitAndroid or oneTimeInitJava, so one of them must
        // have run first.
        return LogWrapper.getLogFileParentPath();
    }

    public static int getLogPrintLevel() {
        return print_level;
    }

    public static String getLogStartName(){
        return LogWrapper.getLogStartName();
    }

    public static int getLogWriteLevel() {
        return write_level;
    }

    public static void i(String inf) {
        LogWrapperBinding.itf(inf);
    }

    public static boolean isLoggable() {
        return LogWrapperBinding.isPrintable() || LogWrapperBinding.isWritable();
    }

    public static void oneTimeInitAndroid(Context context){
        LogWrapper.oneTimeInitAndroid(context);
    }

    public static void oneTimeInitJava(){
        LogWrapper.oneTimeInitJava();
    }

    public static void print(String inf) {
    }

    public static void setLogDir(String dirPath) {
        LogWrapper.setLogDir(dirPath);
    }

    public static void setLogLevel(int printLevel , int writeLevel) {
        print_level = printLevel;
        write_level = writeLevel;
        if(printLevel < 8){
            // The exception is created only to print a stack trace as a warning; nothing is
            // thrown.
            new Exception("Warning! You should close console log in release mode").printStackTrace();
        }
        // The new levels are stored above and then passed to the binding through LogWrapper.
        LogWrapper.initLogLevel(printLevel, writeLevel);
    }

    public static void setLogMaxDay(int days) {
        LogWrapper.setLogMaxDay(days);
    }

    public static void setLogMaxSize(int maxSize) {
        LogWrapper.setLogMaxSize(maxSize);
    }

    public static void setLogName(String logName) {
        LogWrapper.setLogName(logName);
    }

    public static void v(String inf) {
        LogWrapperBinding.vtf(inf);
    }
}
