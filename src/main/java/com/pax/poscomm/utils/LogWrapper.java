/*
 * Holds the single LogConfig for the module's logging and applies it through the setLogConfig,
 * setTag, setMaxDay, setMaxSize and setLogLevel methods inherited from LogWrapperBinding.
 * Directory, file name and retention days are kept in static fields. Values set before
 * initialization are picked up when one of the oneTimeInit methods builds the config, and values
 * set afterwards are pushed into the existing config.
 */
package com.pax.poscomm.utils;

import android.content.Context;

import androidx.annotation.Keep;

import com.pax.log.LogWrapperBinding;
import com.pax.log.android.AndroidLogConfig;
import com.pax.log.annotation.BindLog;
import com.pax.log.config.LogConfig;
import com.pax.log.java.JavaLogConfig;

@Keep
@BindLog("LogWrapper")
class LogWrapper extends LogWrapperBinding {
    private static final String LOG_FILE_PREFIX = "POSComm";
    private static final String GLOBAL_TAG = "POSComm";
    /**
     * Stays null until oneTimeInitAndroid or oneTimeInitJava runs. Both are guarded by this field,
     * so only the first call to either has effect.
     */
    private static LogConfig config;
    private static int maxSize;
    private static int maxDays;
    private static String logDirPath;
    private static String logFileName;
    private static String defaultPath;

    public LogWrapper(){
    }

    public static String getLogFileParentPath(){
        return config.fileLogPath;
    }

    public static String getLogStartName(){
        return logFileName;
    }

    public static void initLogConfig(String tag, LogConfig logConfig){
        setLogConfig(logConfig);
        setTag(tag);
    }

    public static void initLogLevel(int printLevel , int writeLevel){
        setLogLevel(printLevel,writeLevel);
    }

    public static void oneTimeInitAndroid(Context context){
        if (config == null) {
            config = new AndroidLogConfig(context);
            // Prefers external storage; getExternalFilesDir may return null, and the internal
            // files directory is then used.
            java.io.File externalDir = context.getExternalFilesDir(null);
            defaultPath = (externalDir != null ? externalDir : context.getFilesDir()).getAbsolutePath();
            // A null or empty directory falls back to defaultPath, and a missing name falls back
            // to the "POSComm" prefix.
            config.fileLogPath = (logDirPath == null || logDirPath.isEmpty())? defaultPath:logDirPath;
            config.fileNamePrefix = (logFileName == null || logFileName.isEmpty())? LOG_FILE_PREFIX:logFileName;
            setLogConfig(config);
            setTag(GLOBAL_TAG);
            // maxDays is whatever setLogMaxDay stored earlier, or 0 if it was never called.
            setMaxDay(maxDays);
        }
    }

    public static void oneTimeInitJava(){
        if (config == null) {
            config = new JavaLogConfig();
            ((JavaLogConfig)config).loggerName = "POSCommLogger";
            defaultPath = "poscomm_log";
            // Only null falls back here, so an empty directory string is kept as it is, unlike the
            // Android path.
            config.fileLogPath = logDirPath!=null?logDirPath:defaultPath;
            config.fileNamePrefix = (logFileName == null || logFileName.isEmpty())? LOG_FILE_PREFIX:logFileName;
            setLogConfig(config);
            setTag(GLOBAL_TAG);
            setMaxDay(maxDays);
        }
    }

    public static void setLogDir(String dirPath){
        // Both arguments are typed String, so this resolves to the (String, String) overload; the
        // static field is updated only after the config is rebuilt.
        initLogConfig(dirPath,logFileName);
        LogWrapper.logDirPath = dirPath;
    }

    public static void setLogMaxDay(int days){
        maxDays = days;
        setMaxDay(maxDays);
    }

    public static void setLogMaxSize(int maxSize){
        LogWrapper.maxSize = maxSize;
        // Unlike maxDays, the size is not re-applied by the init methods or by initLogConfig.
        setMaxSize(LogWrapper.maxSize);
    }

    public static void setLogName(String logFileName){
        initLogConfig(logDirPath,logFileName);
        LogWrapper.logFileName = logFileName;
    }

    /**
     * Does nothing before initialization. After it, null or empty inputs fall back to defaultPath
     * and "POSComm", e.g. setLogName("") gives the prefix "POSComm". The locals below shadow the
     * static fields of the same names.
     */
    public static void initLogConfig(String dirPath,String fileName){
        if(config!=null){
            String logDirPath = (dirPath == null || dirPath.isEmpty())? defaultPath:dirPath;
            String logFileName = (fileName == null || fileName.isEmpty())? LOG_FILE_PREFIX:fileName;
            config.fileLogPath = logDirPath;
            config.fileNamePrefix = logFileName;
            setLogConfig(config);
            setMaxDay(maxDays);
        }
    }
}
