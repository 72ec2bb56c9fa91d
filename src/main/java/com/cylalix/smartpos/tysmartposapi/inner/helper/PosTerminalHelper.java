/*
 * Process-wide facade for terminal administration. Almost every method forwards either to
 * DeviceApi for secure-module commands or to TerminalApi for operating-system tasks such as
 * installs, properties, locking and system files. System file calls first pass their name through
 * resolveSysFile, which confines them to SYS_FILE_PATH and turns a rejected name into false or
 * null without reaching TerminalApi. The instance also holds one logcat session, which startLogcat
 * opens and stopLogcat always clears.
 */
package com.cylalix.smartpos.tysmartposapi.inner.helper;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYCcidListener;
import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYHceListener;
import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYSecurityChipStartedListener;
import com.cylalix.smartpos.tysmartposapi.inner.api.DeviceApi;
import com.cylalix.smartpos.tysmartposapi.inner.api.TerminalApi;
import com.cylalix.smartpos.tysmartposapi.inner.model.CommandResponseData;
import com.cylalix.smartpos.tysmartposapi.modules.pos.inner.DeviceInformation;
import com.cylalix.smartpos.tysmartposapi.modules.pos.inner.VersionInfoController;
import com.cylalix.smartpos.tysmartposapi.modules.pos.logcat.LogcatFilter;
import com.cylalix.smartpos.tysmartposapi.modules.pos.logcat.TYLogcat;
import com.cylalix.smartpos.tysmartposapi.modules.pos.settings.SettingsOptions;
import com.cylalix.smartpos.tysmartposapi.modules.pos.settings.SettingsUtils;
import com.cylalix.smartpos.tysmartposapi.utils.TYLog;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PosTerminalHelper {
    private final String TAG = getClass().getSimpleName();

    /**
     * Directory that every system file operation here is confined to. The trailing slash lets
     * accepted names be appended directly.
     */
    public static final String SYS_FILE_PATH = "/data/system/";

    private final DeviceApi mDeviceApi;
    private final TerminalApi mTerminalApi;

    private static PosTerminalHelper mPosTerminalHelper;

    private TYLogcat mTyLogcat;

    private PosTerminalHelper(DeviceApi deviceApi, TerminalApi terminalApi) {
        mDeviceApi = deviceApi;
        mTerminalApi = terminalApi;
    }

    /**
     * Created once under a class lock with a double null check. The arguments of later calls are
     * ignored.
     */
    public static PosTerminalHelper getInstance(DeviceApi deviceApi, TerminalApi terminalApi) {
        if (mPosTerminalHelper == null) {
            synchronized (PosTerminalHelper.class) {
                if (mPosTerminalHelper == null) {
                    mPosTerminalHelper = new PosTerminalHelper(deviceApi, terminalApi);
                }
            }
        }
        return mPosTerminalHelper;
    }

    public String appInstall(String apkPath) {
        return mTerminalApi.installApp(apkPath);
    }

    public String appUninstall(String packageName) {
        return mTerminalApi.appUninstall(packageName);
    }

    public void cancel() {
        mDeviceApi.cancel();
    }

    public boolean clearAppCache(String[] packgeName) {
        return mTerminalApi.clearAppCache(packgeName);
    }

    /**
     * A name rejected by resolveSysFile returns false without calling TerminalApi.
     */
    public boolean deleteSysFile(String fileName) {
        String sysFile = resolveSysFile(fileName);
        if (sysFile == null) {
            return false;
        }
        return mTerminalApi.deleteSystemFile(sysFile);
    }

    /**
     * Canonicalises base plus fileName, which resolves .. segments and symbolic links, and accepts
     * the result only if it lies under the base path. For ../build.prop the canonical path is
     * /data/build.prop, which fails the check, so null is returned. Null names and I/O errors also
     * give null.
     */
    private String resolveSysFile(String fileName) {
        if (fileName == null) {
            return null;
        }
        try {
            File base = new File(SYS_FILE_PATH);
            // Appending the separator stops a sibling directory such as /data/systemx from passing
            // the prefix test.
            String basePath = base.getCanonicalPath() + File.separator;
            String filePath = new File(base, fileName).getCanonicalPath();
            if (!filePath.startsWith(basePath)) {
                TYLog.e(TAG, "file outside system folder: " + fileName);
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        // The accepted name is returned as given under SYS_FILE_PATH, not as the canonical path
        // computed above.
        return SYS_FILE_PATH + fileName;
    }

    public void disableStatusBar(int[] disabled) {
        mTerminalApi.disableStatusBar(disabled);
    }

    public CommandResponseData getBatchAndFlowNo() {
        return mDeviceApi.getBatchAndFlowNum();
    }

    public String getCertificateRandom() {
        return mDeviceApi.getCertificateRandom();
    }

    /**
     * Hands both APIs to DeviceInformation.getInstance, which decides whether an instance is
     * reused.
     */
    public DeviceInformation getDeviceInformation() {
        return DeviceInformation.getInstance(mDeviceApi, mTerminalApi);
    }

    public String getDeviceKSN() {
        return mDeviceApi.getUnionDefinedTerminalSN();
    }

    public String getDevicePN() {
        return mDeviceApi.getDevicePN();
    }

    public String getDeviceSN() {
        return mDeviceApi.getDeviceSN();
    }

    public CommandResponseData getMerchantAndTerminalNo() {
        return mDeviceApi.getMerchantAndTerminalNo();
    }

    public String getProperties(String property, String defaultvalue) {
        return mTerminalApi.getProperties(property, defaultvalue);
    }

    public boolean injectCertificate(int slot_handle, String checkValue, String base64Data) {
        return mDeviceApi.injectCertificate(slot_handle, checkValue, base64Data);
    }

    /**
     * Builds a new VersionInfoController on every call and reports debug mode when the inner
     * version text contains userdebug.
     */
    public boolean isDebugMode() {
        final String inner = new VersionInfoController(mDeviceApi, mTerminalApi).getInner_Ver();
        if (inner.contains("userdebug")) {
            return true;
        }
        return false;
    }

    public boolean isFileExist(String fileName) {
        String sysFile = resolveSysFile(fileName);
        if (sysFile == null) {
            return false;
        }
        return mTerminalApi.isFileExist(sysFile);
    }

    /**
     * Looks only at the single most recent task and compares its top activity's package with
     * packageName. Null arguments or no task info give false.
     */
    public boolean isForeground(Context context, String packageName) {
        if (null == context || null == packageName) {
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (taskInfo != null && !taskInfo.isEmpty()) {
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            return packageName.equals(componentInfo.getPackageName());
        }
        return false;
    }

    public String loadSysFile(String fileName) {
        String sysFile = resolveSysFile(fileName);
        if (sysFile == null) {
            return null;
        }
        return mTerminalApi.loadSystemFile(sysFile);
    }

    public boolean lockDevice(String password) {
        return mTerminalApi.lockDevice(password);
    }


    public CommandResponseData readCustomData(int id) {
        return mDeviceApi.readCustomData(id);
    }

    public void reboot() {
        mTerminalApi.reboot();
    }

    public void recovery() {
        mTerminalApi.recovery();
    }

    /**
     * Saving goes through the same path confinement, and the append flag is passed through
     * unchanged.
     */
    public boolean saveSysFile(String fileName, String contentStr, boolean append) {
        String sysFile = resolveSysFile(fileName);
        if (sysFile == null) {
            return false;
        }
        return mTerminalApi.saveSystemFile(sysFile, contentStr, append);
    }

    public boolean setAPN(Context mContext, String apnName, String apnType, String connCount, String pingAdd) {
        return mTerminalApi.setAPN(mContext, apnName, apnType, connCount, pingAdd);
    }

    public void setCcidListener(TYCcidListener ccidListener) {
        mTerminalApi.setCcidListener(ccidListener);
    }

    public void setHceListener(TYHceListener hceListener) {
        mTerminalApi.setHceListener(hceListener);
    }

    public boolean setLanguage(String language, boolean updateXml) {
        return mTerminalApi.setLanguage(language, updateXml);
    }

    /**
     * Stores the package and class in two persistent system properties. Both results are ignored
     * and true is always returned.
     */
    public boolean setLauncherApp(String pkgName, String clsName) {
        setProperties("persist.sys.default.home", pkgName);
        setProperties("persist.sys.default.homeClass", clsName);
        return true;
    }

    public boolean setPermissions(String pkgName, List<String> permissions) {
        return mTerminalApi.setPermissions(pkgName, permissions);
    }

    public boolean setProperties(String property, String value) {
        return mTerminalApi.setProperties(property, value);
    }

    public void setSecurityChipStartedListener(TYSecurityChipStartedListener securityChipStartedListener) {
        mTerminalApi.setSecurityChipStartedListener(securityChipStartedListener);
    }

    public boolean setSystemClock(String daateStr) {
        return mTerminalApi.setSystemClock(daateStr);
    }

    /**
     * A new SettingsUtils wrapping the TerminalApi is made per call, so no settings state is kept
     * here.
     */
    public boolean settingsConfiguration(SettingsOptions settingsOptions) {
        final SettingsUtils settingsUtils = new SettingsUtils(mTerminalApi);

        return settingsUtils.settingsConfiguration(settingsOptions);
    }

    /**
     * Creates the TYLogcat lazily and reuses it, so repeated starts before a stop all go to the
     * same instance.
     */
    public boolean startLogcat(Context mContext, LogcatFilter logcatFilter) {
        if (mTyLogcat == null) {
            mTyLogcat = new TYLogcat();
        }
        return mTyLogcat.startLogcat(mContext, logcatFilter);
    }

    /**
     * The finally block clears the session on every path, including the early null return and any
     * exception, so the next startLogcat begins with a fresh TYLogcat.
     */
    public String stopLogcat(Context mContext, boolean alsoDelete) {
        try {
            if (mTyLogcat == null) {
                TYLog.e(TAG, "need start logcat first!");
                return null;
            }
            return mTyLogcat.stopLogcat(mContext, mTerminalApi, alsoDelete);
        } finally {
            mTyLogcat = null;
        }
    }


    public boolean switchAppEnable(String packageName, boolean enable) {
        return mTerminalApi.switchAppEnable(packageName, enable);
    }

    public CommandResponseData switchCommMode(int commMode) {
        return mDeviceApi.switchCommMode(commMode);
    }

    public boolean switchGPS(boolean on) {
        return mTerminalApi.switchGPS(on);
    }

    public byte[] transceive(byte[] data) {
        return mDeviceApi.transceive(data);
    }

    public CommandResponseData transmit(byte[] data) {
        return mDeviceApi.transmit(data);
    }

    public boolean unlockDevice() {
        return mTerminalApi.unlockDevice();
    }

    public CommandResponseData updateBatchAndFlowNo(String tableNo, String tableContent) {
        return mDeviceApi.updateBatchAndFlowNo(tableNo, tableContent);
    }

    public boolean updateCertificateKey(String encKeyValue) {
        return mDeviceApi.updateCertificateKey(encKeyValue);
    }

    public CommandResponseData updateMerchantAndTerminalNo(String merchantNo, String terminalNo) {
        return mDeviceApi.updateMerchantAndTerminalNo(merchantNo, terminalNo);
    }


    public CommandResponseData writeCustomData(int id, String data) {
        return mDeviceApi.writeCustomData(id, data);
    }

}
