// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see ITYSmartPosApi.java): the secure
// element / terminal service interface the vendor helpers (inner/helper) talk to; its methods as the helpers
// call them. BasePos hands out an implementation that reports the secure element as absent.
package com.cylalix.smartpos.tysmartposapi.inner.api;

import android.content.Context;

import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYCcidListener;
import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYHceListener;
import com.cylalix.smartpos.tysmartposapi.ccid.listener.TYSecurityChipStartedListener;
import com.cylalix.smartpos.tysmartposapi.inner.model.CommandResponseData;

import java.util.List;

public interface TerminalApi {
    String loadSystemFile(String fileName);
    boolean deleteSystemFile(String fileName);
    String[] querySystemFile(String fileType);
    boolean saveSystemFile(String fileName, String content, boolean append);
    String installApp(String apkPath);
    String appUninstall(String packageName);
    boolean clearAppCache(String[] packgeName);
    void disableStatusBar(int[] disabled);
    String getProperties(String property, String defaultvalue);
    boolean isFileExist(String fileName);
    boolean lockDevice(String password);
    void reboot();
    void recovery();
    boolean setAPN(Context mContext, String apnName, String apnType, String connCount, String pingAdd);
    void setCcidListener(TYCcidListener ccidListener);
    void setHceListener(TYHceListener hceListener);
    boolean setLanguage(String language, boolean updateXml);
    boolean setPermissions(String pkgName, List<String> permissions);
    boolean setProperties(String property, String value);
    void setSecurityChipStartedListener(TYSecurityChipStartedListener securityChipStartedListener);
    boolean setSystemClock(String daateStr);
    boolean switchAppEnable(String packageName, boolean enable);
    boolean switchGPS(boolean on);
    boolean unlockDevice();
}
