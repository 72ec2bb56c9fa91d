/*
 * Defines the binder contract by which a client process drives a POS device service: listeners,
 * LED, APDU pass-through, app install and removal, file access, system settings and status queries
 * that return parcelable info objects. Stub is the service side: onTransact unpacks each incoming
 * Parcel by transaction code, calls the method a subclass implements and writes the result back.
 * Proxy is the client side: each method packs its arguments under the same code, makes a blocking
 * transact on the remote IBinder and unpacks the reply. Both sides must agree on DESCRIPTOR, the
 * codes and the order of values. Calls the remote side does not handle fall back to a shared
 * default implementation, such as Default.
 */
package com.cylalix.smartpos.service.v30;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cylalix.smartpos.service.info.AppInfo;
import com.cylalix.smartpos.service.info.BatteryInfo;
import com.cylalix.smartpos.service.info.CpuInfo;
import com.cylalix.smartpos.service.info.DeviceInfo;
import com.cylalix.smartpos.service.info.MemoryInfo;
import com.cylalix.smartpos.service.info.NetworkInfo;
import com.cylalix.smartpos.service.info.StorageInfo;
import com.cylalix.smartpos.service.info.TrafficInfo;

import java.util.List;

/**
 * Every method can be reached through Proxy across a process boundary, so each declares
 * RemoteException for a failed or broken binder call. Incoming calls to a Stub subclass run on the
 * service's binder threads, so an implementation may be entered by several clients at once. An
 * exception the binder layer can carry is rethrown in the client by readException.
 */
public interface IPosService extends IInterface {
    /**
     * 设置POS监听
     *
     * @param listener
     * @throws RemoteException
     */
    void setPosServiceListener(PosServiceListener listener) throws RemoteException;

    /**
     * 设置CCID监听
     *
     * @param listener
     * @throws RemoteException
     */
    void setCcidListener(CcidListener listener) throws RemoteException;

    /**
     * 获取版本名称
     *
     * @return
     * @throws RemoteException
     */
    String getVersionName() throws RemoteException;

    /**
     * 获取版本号
     *
     * @return
     * @throws RemoteException
     */
    String getVersionCode() throws RemoteException;

    /**
     * 设置Log是否输出
     *
     * @param isSave
     * @throws RemoteException
     */
    void setLog(boolean isSave) throws RemoteException;

    /**
     * 设置LED
     *
     * @param mode
     * @param enable 是否打开LED
     * @return
     * @throws RemoteException
     */
    int setLed(int mode, boolean enable) throws RemoteException;

    /**
     * APDU命令透传
     *
     * @param data
     * @return
     * @throws RemoteException
     */
    byte[] transceive(byte[] data) throws RemoteException;

    /**
     * 取消显示结果
     *
     * @throws RemoteException
     */
    void cancel() throws RemoteException;

    /**
     * 安装Apk
     *
     * @param appPath Apk所在路径
     * @return
     * @throws RemoteException
     */
    String appInstall(String appPath) throws RemoteException;

    /**
     * APK卸载
     *
     * @param packageName
     * @return
     * @throws RemoteException
     */
    String appUninstall(String packageName) throws RemoteException;

    /**
     * 文件写操作
     *
     * @param file
     * @param content 内容
     * @param params
     * @return
     * @throws RemoteException
     */
    boolean writeFile(String file, String content, boolean params) throws RemoteException;

    /**
     * 文件读操作
     *
     * @param file
     * @return
     * @throws RemoteException
     */
    String readFile(String file) throws RemoteException;

    /**
     * 文件删除操作
     *
     * @param file
     * @return
     * @throws RemoteException
     */
    boolean deleteFile(String file) throws RemoteException;

    /**
     * 判断文件是否存在
     *
     * @param file
     * @return
     * @throws RemoteException
     */
    boolean isFileExist(String file) throws RemoteException;

    /**
     * 设置系统时间
     *
     * @param time
     * @return
     * @throws RemoteException
     */
    boolean setSystemClock(String time) throws RemoteException;

    /**
     * 隐藏虚拟键
     *
     * @param mode
     * @throws RemoteException
     */
    void hideNavigation(int[] mode) throws RemoteException;

    /**
     * 重启
     *
     * @throws RemoteException
     */
    void reboot() throws RemoteException;

    /**
     * 恢复出厂设置
     *
     * @throws RemoteException
     */
    void recovery() throws RemoteException;

    /**
     * 设置系统属性值
     *
     * @param name
     * @param value
     * @return
     * @throws RemoteException
     */
    boolean setProperties(String name, String value) throws RemoteException;

    /**
     * 获取系统属性值
     *
     * @param key
     * @param defaultValue
     * @return
     * @throws RemoteException
     */
    String getProperties(String key, String defaultValue) throws RemoteException;

    /**
     * 获取系统API版本
     *
     * @return
     * @throws RemoteException
     */
    String getAPILevel() throws RemoteException;

    /**
     * 设置app启用
     *
     * @param packageName
     * @param enable
     * @return
     * @throws RemoteException
     */
    boolean switchAppEnable(String packageName, boolean enable) throws RemoteException;

    /**
     * 打开/关闭GPS
     *
     * @param enable
     * @return
     * @throws RemoteException
     */
    boolean switchGPS(boolean enable) throws RemoteException;

    /**
     * 枚举系统文件
     *
     * @param fileName
     * @return
     * @throws RemoteException
     */
    String[] querySystemFiles(String fileName) throws RemoteException;

    /**
     * 设置APN
     *
     * @param name       apn名称
     * @param apn
     * @param username
     * @param password
     * @return
     * @throws RemoteException
     */
    boolean setAPN(String name, String apn, String username, String password) throws RemoteException;

    /**
     * 获取APP信息
     *
     * @return
     * @throws RemoteException
     */
    List<AppInfo> getAppInfo() throws RemoteException;

    /**
     * 获取电池信息
     *
     * @return
     * @throws RemoteException
     */
    BatteryInfo getBatteryInfo() throws RemoteException;

    /**
     * 获取CPU信息
     *
     * @return
     * @throws RemoteException
     */
    CpuInfo getCpuInfo() throws RemoteException;

    /**
     * 获取设备信息
     *
     * @return
     * @throws RemoteException
     */
    DeviceInfo getDeviceInfo() throws RemoteException;

    /**
     * 获取内存信息
     *
     * @return
     * @throws RemoteException
     */
    MemoryInfo getMemoryInfo() throws RemoteException;

    /**
     * 获取网络信息
     *
     * @return
     * @throws RemoteException
     */
    NetworkInfo getNetworkInfo() throws RemoteException;

    /**
     * 获取存储信息
     *
     * @return
     * @throws RemoteException
     */
    StorageInfo getStorageInfo() throws RemoteException;

    /**
     * 获取流量信息
     *
     * @param startTime 根据起始时间获取流量信息
     * @param endTime
     * @return
     * @throws RemoteException
     */
    TrafficInfo getTrafficInfo(long startTime, long endTime) throws RemoteException;

    /**
     * 切换软件开关
     *
     * @param config 根据配置CODE打开软件开关
     * @param switch_on
     * @return
     * @throws RemoteException
     */
    boolean switchSettingsConfig(int config,boolean switch_on) throws RemoteException;

    /**
     * 设置默认语言
     *
     * @param lang
     * @param unistall
     * @return
     * @throws RemoteException
     */
    boolean setLanguage(String lang, boolean unistall) throws RemoteException;

    /**
     * 锁屏
     *
     * @return
     * @throws RemoteException
     */
    boolean lockDevice(String lockPass) throws RemoteException;

    /**
     * 解锁屏幕
     *
     * @return
     * @throws RemoteException
     */
    boolean unlockDevice() throws RemoteException;

    /**
     * 清除APP缓存
     * @param packagName
     * @return
     * @throws RemoteException
     */
    boolean clearAppCache(String[]  packagName) throws RemoteException;

    /**
     * 设置屏幕亮度
     * @param num
     * @return
     * @throws RemoteException
     */
    boolean setScreenBrightness(int num) throws RemoteException;

    /**
     * 设置声音大小
     *
     * @param num
     * @return
     * @throws RemoteException
     */
    boolean setSoundVolume(int num) throws RemoteException;

    /**
     * 设置休眠时间
     * @param szie
     * @return
     * @throws RemoteException
     */
    boolean setPowerSave(boolean szie) throws RemoteException;

    /**
     * 连接网络
     *
     * @param type 网络类型
     * @param name 网络名称
     * @param pass 密码
     * @return
     * @throws RemoteException
     */
    boolean connectWifi(String type, String name, String pass) throws RemoteException;

    /**
     * 设置系统字体大小
     *
     * @param size 字体大小
     * @return
     */
    boolean setFontSize(float size) throws RemoteException;

    /**
     * 设置权限
     *
     * @param packageName 应用包名
     * @param list    设置的权限
     * @return
     * @throws RemoteException
     */
    boolean setPermissions(String packageName, List<String> list) throws RemoteException;

    /**
     * Base class for the service-side object: a subclass supplies the IPosService methods, and the
     * Binder machinery delivers each client call to onTransact below. The static helpers turn an
     * IBinder into an IPosService and manage the fallback implementation that every Proxy in the
     * process shares.
     */
    abstract class Stub extends Binder implements IPosService {
        /**
         * Interface token written at the front of every request by Proxy and checked by
         * enforceInterface in onTransact. It is also the key registered by attachInterface and
         * looked up by queryLocalInterface, so client and service must be built with the same
         * string or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.cylalix.smartpos.service.v30.IPosService";

        /**
         * Transaction codes, one per method, sent by Proxy and dispatched by the switch in
         * onTransact. They start at 1, the first code the platform leaves for user calls, and run
         * in declaration order; both ends must use the same numbers, so renumbering or inserting a
         * code in the middle sends calls to the wrong method on a peer built with the old table.
         */
        public static final int TRANSACTION_setPosServiceListener = 1;
        public static final int TRANSACTION_setCcidListener = 2;
        public static final int TRANSACTION_getVersionName = 3;
        public static final int TRANSACTION_getVersionCode = 4;
        public static final int TRANSACTION_setLog = 5;
        public static final int TRANSACTION_setLed = 6;
        public static final int TRANSACTION_transceive = 7;
        public static final int TRANSACTION_cancel = 8;
        public static final int TRANSACTION_appInstall = 9;
        public static final int TRANSACTION_appUninstall = 10;
        public static final int TRANSACTION_writeFile = 11;
        public static final int TRANSACTION_readFile = 12;
        public static final int TRANSACTION_deleteFile = 13;
        public static final int TRANSACTION_isFileExist = 14;
        public static final int TRANSACTION_setSystemClock = 15;
        public static final int TRANSACTION_hideNavigation = 16;
        public static final int TRANSACTION_reboot = 17;
        public static final int TRANSACTION_recovery = 18;
        public static final int TRANSACTION_setProperties = 19;
        public static final int TRANSACTION_getProperties = 20;
        public static final int TRANSACTION_getAPILevel = 21;
        public static final int TRANSACTION_switchAppEnable = 22;
        public static final int TRANSACTION_switchGPS = 23;
        public static final int TRANSACTION_querySystemFiles = 24;
        public static final int TRANSACTION_setAPN = 25;
        public static final int TRANSACTION_getAppInfo = 26;
        public static final int TRANSACTION_getBatteryInfo = 27;
        public static final int TRANSACTION_getCpuInfo = 28;
        public static final int TRANSACTION_getDeviceInfo = 29;
        public static final int TRANSACTION_getMemoryInfo = 30;
        public static final int TRANSACTION_getNetworkInfo = 31;
        public static final int TRANSACTION_getStorageInfo = 32;
        public static final int TRANSACTION_getTrafficInfo = 33;
        public static final int TRANSACTION_switchSettingsConfig = 34;
        public static final int TRANSACTION_setLanguage = 35;
        public static final int TRANSACTION_lockDevice = 36;
        public static final int TRANSACTION_unlockDevice = 37;
        public static final int TRANSACTION_clearAppCache = 38;
        public static final int TRANSACTION_setScreenBrightness = 39;
        public static final int TRANSACTION_setSoundVolume = 40;
        public static final int TRANSACTION_setPowerSave = 41;
        public static final int TRANSACTION_connectWifi = 42;
        public static final int TRANSACTION_setFontSize = 43;
        /**
         * Highest code in use; a new method takes the next free number, 45, on both sides. A
         * service that lacks a code does not handle it, which makes Proxy hand the call to the
         * default implementation.
         */
        public static final int TRANSACTION_setPermissions = 44;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on it returns
            // this same object; that is what lets asInterface skip the Proxy when client and
            // service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.cylalix.smartpos.service.v30.IPosService interface,
         * generating a proxy if needed.
         */
        public static IPosService asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before calling any method.
            if (obj == null) {
                return null;
            }
            // Non-null only when the binder is a local Stub registered under this DESCRIPTOR,
            // meaning the service lives in the caller's own process.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Local case: calls go straight to the Stub subclass with no Parcel traffic, so
            // arguments and results are the caller's own objects rather than unpacked copies.
            if (((iin != null) && (iin instanceof IPosService))) {
                return ((IPosService) iin);
            }
            // Remote case: a new Proxy is built on every call, so two calls with the same binder
            // give two distinct wrappers that forward to the same remote object.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // On the service side the binder is the Stub itself; Proxy returns its remote handle
            // instead.
            return this;
        }

        /**
         * Installs the fallback that every Proxy uses when the remote side does not handle a
         * transaction code. It succeeds only once: if a default is already present, or impl is
         * null, it returns false and leaves the field unchanged. Example: the first
         * setDefaultImpl(new Default()) returns true, and any later call returns false.
         */
        public static boolean setDefaultImpl(IPosService impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                return false;
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Read by a Proxy method each time a transact returns false; null means there is no
         * fallback to hand the call to.
         */
        public static IPosService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Service-side dispatcher run for each incoming call. Each case checks the interface
         * token, reads the arguments in the exact order Proxy wrote them, calls the abstract
         * method, writes the no-exception marker and then the result, and returns true to tell the
         * binder the code was handled. The reply layout of each case must mirror the reads in the
         * matching Proxy method.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Standard query the framework sends to learn which interface this binder
                // implements; no token is checked and the answer is the descriptor string alone.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return (true);
                }
                case TRANSACTION_setPosServiceListener: {
                    // Throws when the caller did not write DESCRIPTOR first, so a Parcel meant for
                    // a different interface is refused before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder handle and is wrapped by
                    // PosServiceListener.Stub.asInterface, so calls the service later makes on it
                    // reach the object the client registered.
                    setPosServiceListener(PosServiceListener.Stub.asInterface(data.readStrongBinder()));
                    // Marks the reply as successful; Proxy's readException consumes this marker
                    // before anything else, so it must precede any result in every case.
                    reply.writeNoException();
                    return (true);
                }
                case TRANSACTION_setCcidListener: {
                    data.enforceInterface(DESCRIPTOR);
                    setCcidListener(CcidListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return (true);
                }
                case TRANSACTION_getVersionName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getVersionName();
                    reply.writeNoException();
                    // The version name follows the marker; a null returned by the implementation
                    // is written and read back as null.
                    reply.writeString(_result);
                    return (true);
                }
                case TRANSACTION_getVersionCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getVersionCode();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return (true);
                }
                case TRANSACTION_setLog: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Booleans travel as ints: any non-zero value becomes true, and Proxy writes 1
                    // for true and 0 for false.
                    _arg0 = (0 != data.readInt());
                    setLog(_arg0);
                    reply.writeNoException();
                    return (true);
                }
                case TRANSACTION_setLed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // Arguments are read in call order, the mode int first and then the enable
                    // flag. Example: setLed(2, true) arrives as the ints 2 and 1 and is dispatched
                    // as setLed(2, true).
                    _arg0 = data.readInt();
                    boolean _arg1;
                    _arg1 = (0 != data.readInt());
                    int _result = setLed(_arg0, _arg1);
                    reply.writeNoException();
                    // The int result is written unchanged; what its values mean is left to the
                    // implementation.
                    reply.writeInt(_result);
                    return (true);
                }
                case TRANSACTION_transceive: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg1;
                    // Reads a length-prefixed byte array; a null array sent by the client arrives
                    // as null, so transceive has to cope with it.
                    _arg1 = data.createByteArray();
                    byte[] _result = transceive(_arg1);
                    reply.writeNoException();
                    // The response bytes go back with their length, and Proxy rebuilds them with
                    // createByteArray.
                    reply.writeByteArray(_result);
                    return (true);
                }
                case TRANSACTION_cancel: {
                    data.enforceInterface(DESCRIPTOR);
                    // cancel takes no arguments and returns nothing, yet only the marker is
                    // written after it returns; the client still waits for this reply.
                    cancel();
                    reply.writeNoException();
                    return (true);
                }
                case TRANSACTION_appInstall: {
                    data.enforceInterface(DESCRIPTOR);
                    // The single path string may be null if the client passed null; the
                    // implementation's string result is returned as is.
                    String _result = appInstall(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return (true);
                }
                case TRANSACTION_appUninstall: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = appUninstall(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return (true);
                }
                case TRANSACTION_writeFile: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates the arguments left to right, so the file name, the content
                    // and the flag are read in the order Proxy wrote them; splitting these reads
                    // into another order would swap the two strings. Example: writeFile("a.txt",
                    // "x", false) arrives as "a.txt", "x", 0.
                    boolean _result = writeFile(data.readString(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    // Boolean results are written as 1 or 0, and Proxy treats any non-zero int as
                    // true.
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_readFile: {
                    data.enforceInterface(DESCRIPTOR);
                    // Whatever string the implementation returns, null included, is sent back
                    // after the marker.
                    String _result = readFile(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return (true);
                }
                case TRANSACTION_deleteFile: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = deleteFile(data.readString());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_isFileExist: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isFileExist(data.readString());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_setSystemClock: {
                    data.enforceInterface(DESCRIPTOR);
                    // The time string is passed through unparsed; its format is decided by the
                    // implementation.
                    boolean _result = setSystemClock(data.readString());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_hideNavigation: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _arg0;
                    // A null int array from the client arrives as null and an empty one as an
                    // empty array, so both cases reach hideNavigation.
                    _arg0 = data.createIntArray();
                    hideNavigation(_arg0);
                    reply.writeNoException();
                    return (true);
                }
                case TRANSACTION_reboot: {
                    data.enforceInterface(DESCRIPTOR);
                    // This is a two-way call: the marker is written only after reboot() returns,
                    // and the client's transact blocks until then.
                    reboot();
                    reply.writeNoException();
                    return (true);
                }
                case TRANSACTION_recovery: {
                    data.enforceInterface(DESCRIPTOR);
                    recovery();
                    reply.writeNoException();
                    return (true);
                }
                case TRANSACTION_setProperties: {
                    data.enforceInterface(DESCRIPTOR);
                    // First string is the property name, second its value, matching the write
                    // order in Proxy.
                    boolean _result = setProperties(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_getProperties: {
                    data.enforceInterface(DESCRIPTOR);
                    // The second string is passed as defaultValue on this side even though Proxy
                    // names that parameter value; only its position in the Parcel matters.
                    String _result = getProperties(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return (true);
                }
                case TRANSACTION_getAPILevel: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getAPILevel();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return (true);
                }
                case TRANSACTION_switchAppEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    // Package name string first, then the enable flag as an int.
                    boolean _result = switchAppEnable(data.readString(), (0 != data.readInt()));
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_switchGPS: {
                    data.enforceInterface(DESCRIPTOR);
                    // A single flag is read; any non-zero int is passed as true.
                    boolean _result = switchGPS((0 != data.readInt()));
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_querySystemFiles: {
                    data.enforceInterface(DESCRIPTOR);
                    String[] _result = querySystemFiles(data.readString());
                    reply.writeNoException();
                    // The array is written with its length, or as null when the implementation
                    // returns null, and Proxy rebuilds it with createStringArray.
                    reply.writeStringArray(_result);
                    return (true);
                }
                case TRANSACTION_setAPN: {
                    data.enforceInterface(DESCRIPTOR);
                    // Four strings in the order name, apn, username, password; Proxy writes them
                    // in that same order, so the two lists must stay aligned.
                    boolean _result = setAPN(data.readString(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_getAppInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    List<AppInfo> _result = getAppInfo();
                    reply.writeNoException();
                    // Writes the list size and then each AppInfo through its own writeToParcel; a
                    // null list is encoded as null. Proxy reads the entries back with
                    // AppInfo.CREATOR, so AppInfo's write and read code must stay in step.
                    reply.writeTypedList(_result);
                    return (true);
                }
                case TRANSACTION_getBatteryInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    BatteryInfo _result = getBatteryInfo();
                    reply.writeNoException();
                    // Nullable result: a leading 1 says a parcelable follows, 0 says the result
                    // was null. Proxy reads this int first to decide whether to call
                    // CREATOR.createFromParcel.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // The flag tells the object it is written as a return value; the fields it
                        // writes must match what BatteryInfo.CREATOR reads on the client.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        // Null result: only the 0 marker is written and nothing follows it.
                        reply.writeInt(0);
                    }
                    return (true);
                }
                case TRANSACTION_getCpuInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    CpuInfo _result = getCpuInfo();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // Same presence-marker layout as the battery case; CpuInfo.CREATOR on the
                        // client must read exactly what this writes.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return (true);
                }
                case TRANSACTION_getDeviceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    DeviceInfo _result = getDeviceInfo();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return (true);
                }
                case TRANSACTION_getMemoryInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    MemoryInfo _result = getMemoryInfo();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return (true);
                }
                case TRANSACTION_getNetworkInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    NetworkInfo _result = getNetworkInfo();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return (true);
                }
                case TRANSACTION_getStorageInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    StorageInfo _result = getStorageInfo();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return (true);
                }
                case TRANSACTION_getTrafficInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    // Start time is read before end time, both as 64-bit values, so nothing is
                    // narrowed in transit.
                    _arg0 = data.readLong();
                    long _arg1;
                    _arg1 = data.readLong();
                    // The two times reach the implementation in the order startTime, endTime; no
                    // check is made here that start precedes end. Example: a client call with 1000
                    // and 5000 arrives as getTrafficInfo(1000, 5000).
                    TrafficInfo _result = getTrafficInfo(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return (true);
                }
                case TRANSACTION_switchSettingsConfig:{
                    data.enforceInterface(DESCRIPTOR);
                    // The config code int comes first, then the switch flag.
                    boolean _result = switchSettingsConfig(data.readInt(), (0 != data.readInt()));
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_setLanguage:{
                    data.enforceInterface(DESCRIPTOR);
                    // Language string, then the flag named unistall, decoded like every other
                    // boolean.
                    boolean _result = setLanguage(data.readString(), (0 != data.readInt()));
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_lockDevice:{
                    data.enforceInterface(DESCRIPTOR);
                    // The lock password string is forwarded unchanged; the client side names it
                    // msg.
                    boolean _result = lockDevice(data.readString());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_unlockDevice:{
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the token; the boolean result is returned as 1 or 0.
                    boolean _result = unlockDevice();
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_clearAppCache:{
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArray rebuilds the package names; a null array from the client
                    // arrives as null.
                    boolean _result = clearAppCache(data.createStringArray());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_setScreenBrightness: {
                    data.enforceInterface(DESCRIPTOR);
                    // The brightness level arrives as a raw int; this dispatcher applies no range,
                    // so any limit lies with the implementation.
                    boolean _result = setScreenBrightness(data.readInt());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_setSoundVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    // The volume is a raw int as well, with no range applied here.
                    boolean _result = setSoundVolume(data.readInt());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_setPowerSave: {
                    data.enforceInterface(DESCRIPTOR);
                    // The flag named szie is decoded like any other boolean before setPowerSave is
                    // called.
                    boolean _result = setPowerSave((0 != data.readInt()));
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_connectWifi: {
                    data.enforceInterface(DESCRIPTOR);
                    // Type, name and password are read as three strings in that order.
                    boolean _result = connectWifi(data.readString(),data.readString(),data.readString());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_setFontSize: {
                    data.enforceInterface(DESCRIPTOR);
                    // The float is read exactly as written, so a fractional size such as 1.15
                    // arrives unchanged.
                    boolean _result = setFontSize(data.readFloat());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                case TRANSACTION_setPermissions: {
                    data.enforceInterface(DESCRIPTOR);
                    // The permission list is rebuilt as a new ArrayList of strings after the
                    // package name; a null list arrives as null.
                    boolean _result = setPermissions(data.readString(),data.createStringArrayList());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return (true);
                }
                default: {
                    // Unknown codes go to Binder.onTransact, which answers the platform's own
                    // standard codes and returns false for the rest; that false is what makes
                    // Proxy turn to the default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side implementation that turns each method call into one synchronous transaction
         * on the remote binder. Every method follows the same steps: obtain a request and a reply
         * Parcel, write DESCRIPTOR and the arguments, call transact with the method's code, hand
         * over to the default implementation if the remote did not handle the code, otherwise
         * rethrow any remote exception and read the result, and finally recycle both Parcels.
         */
        public static class Proxy implements IPosService {
            /**
             * Fallback shared by every Proxy instance in the process; Stub.setDefaultImpl sets it
             * once and Stub.getDefaultImpl reads it.
             */
            public static IPosService sDefaultImpl;
            /**
             * Handle to the service's binder; every call goes through it, and it is the value
             * asBinder returns.
             */
            private IBinder mRemote;

            /**
             * Keeps the binder as given; asInterface only builds a Proxy for a non-null binder.
             */
            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the same token each method writes at the front of its request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote handle, so passing this Proxy's binder on to another process
                // refers to the same service object.
                return mRemote;
            }

            @Override
            public void setPosServiceListener(PosServiceListener listener) throws RemoteException {
                // Parcels come from a shared pool and must be handed back with recycle, which the
                // finally block does on every path, including when transact or readException
                // throws.
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    // Must be the first value written, because onTransact calls enforceInterface
                    // before reading any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder; otherwise its binder is sent so
                    // the service can call back into the listener object.
                    _data.writeStrongBinder((listener != null ? listener.asBinder() : null));
                    // Flags 0 make this a two-way call that blocks the calling thread until the
                    // service replies. transact returns false when the remote onTransact did not
                    // handle the code; then, if a default exists, the call is handed to it with
                    // the original arguments and the reply is never read.
                    if (!mRemote.transact(Stub.TRANSACTION_setPosServiceListener, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        // The early return still runs the finally block, so both Parcels are
                        // recycled.
                        Stub.getDefaultImpl().setPosServiceListener(listener);
                        return;
                    }
                    // Rethrows an exception the service side reported; on success it consumes the
                    // marker written by writeNoException so the next read starts at the result.
                    _reply.readException();
                } finally {
                    // Reply and request are recycled after the last read from the reply; any
                    // result has already been copied into a local before this runs, since a
                    // recycled Parcel must not be read.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setCcidListener(CcidListener listener) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((listener != null ? listener.asBinder() : null));
                    if (!mRemote.transact(Stub.TRANSACTION_setCcidListener, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setCcidListener(listener);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVersionName() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The default implementation answers with its own string; nothing from the
                    // remote reply is used in that case.
                    if (!mRemote.transact(Stub.TRANSACTION_getVersionName, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVersionName();
                    }
                    _reply.readException();
                    // Reads the string the service wrote after the marker; a null from the service
                    // stays null.
                    String _result = _reply.readString();
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVersionCode() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same request layout as getVersionName: only the token, then the code decides
                    // which value the service returns.
                    if (!mRemote.transact(Stub.TRANSACTION_getVersionCode, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVersionCode();
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLog(boolean isLog) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is written as 1 or 0; the service treats any non-zero int as
                    // true.
                    _data.writeInt(((isLog) ? (1) : (0)));
                    if (!mRemote.transact(Stub.TRANSACTION_setLog, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setLog(isLog);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setLed(int ledMode, boolean open) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Mode goes before the flag, the order onTransact reads them in. Example:
                    // setLed(2, false) sends the token, 2 and 0.
                    _data.writeInt(ledMode);
                    _data.writeInt(((open) ? (1) : (0)));
                    if (!mRemote.transact(Stub.TRANSACTION_setLed, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setLed(ledMode, open);
                    }
                    _reply.readException();
                    // The int result is taken as is, with no mapping to true or false.
                    int _result = _reply.readInt();
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] transceive(byte[] data) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The command bytes are written with their length; a null array is sent as
                    // null.
                    _data.writeByteArray(data);
                    if (!mRemote.transact(Stub.TRANSACTION_transceive, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().transceive(data);
                    }
                    _reply.readException();
                    // Builds a new array from the reply; it is null when the service returned
                    // null.
                    byte[] _result = _reply.createByteArray();
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancel() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Even with no arguments the token is written, since onTransact enforces it
                    // for every method code.
                    if (!mRemote.transact(Stub.TRANSACTION_cancel, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().cancel();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String appInstall(String appPath) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The path string is sent as given, null included.
                    _data.writeString(appPath);
                    if (!mRemote.transact(Stub.TRANSACTION_appInstall, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().appInstall(appPath);
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String appUninstall(String packageName) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The package name is the only argument; the service's string result comes
                    // back through readString.
                    _data.writeString(packageName);
                    if (!mRemote.transact(Stub.TRANSACTION_appUninstall, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().appUninstall(packageName);
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean writeFile(String fileName, String content, boolean write) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(fileName);
                    _data.writeString(content);
                    // The third argument is sent as 1 or 0 after the two strings, so
                    // writeFile("a.txt", "x", true) sends "a.txt", "x", 1.
                    _data.writeInt(((write) ? (1) : (0)));
                    if (!mRemote.transact(Stub.TRANSACTION_writeFile, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().writeFile(fileName, content, write);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Any non-zero int is true; the service writes 1 or 0, so a reply of 1 becomes
                    // true.
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String readFile(String fileName) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The file name string is the whole request after the token; the content comes
                    // back as a string.
                    _data.writeString(fileName);
                    if (!mRemote.transact(Stub.TRANSACTION_readFile, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readFile(fileName);
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean deleteFile(String fileName) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as readFile, but the service answers with a 1 or 0 flag rather
                    // than a string.
                    _data.writeString(fileName);
                    if (!mRemote.transact(Stub.TRANSACTION_deleteFile, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteFile(fileName);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isFileExist(String fileName) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(fileName);
                    // Only the file name is sent; a missing file and a failed check both reach the
                    // caller as the flag the service writes.
                    if (!mRemote.transact(Stub.TRANSACTION_isFileExist, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isFileExist(fileName);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setSystemClock(String currentTime) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The time string is sent unparsed; its format is whatever the service's
                    // implementation expects.
                    _data.writeString(currentTime);
                    if (!mRemote.transact(Stub.TRANSACTION_setSystemClock, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setSystemClock(currentTime);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void hideNavigation(int[] navigation) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The whole int array is sent with its length, or as null.
                    _data.writeIntArray(navigation);
                    if (!mRemote.transact(Stub.TRANSACTION_hideNavigation, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().hideNavigation(navigation);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reboot() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments; the call still waits for the service's reply marker before
                    // returning.
                    if (!mRemote.transact(Stub.TRANSACTION_reboot, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().reboot();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void recovery() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Like reboot, a two-way call with only the token in the request.
                    if (!mRemote.transact(Stub.TRANSACTION_recovery, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().recovery();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setProperties(String key, String value) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Key first, value second, matching the reads in onTransact.
                    _data.writeString(key);
                    _data.writeString(value);
                    if (!mRemote.transact(Stub.TRANSACTION_setProperties, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setProperties(key, value);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getProperties(String key, String value) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    // The second string becomes the service's defaultValue argument.
                    _data.writeString(value);
                    if (!mRemote.transact(Stub.TRANSACTION_getProperties, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getProperties(key, value);
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getAPILevel() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The API level comes back as a string, not an int, so callers parse it
                    // themselves.
                    if (!mRemote.transact(Stub.TRANSACTION_getAPILevel, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAPILevel();
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean switchAppEnable(String packageName, boolean enable) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Package name, then the enable flag as 1 or 0.
                    _data.writeString(packageName);
                    _data.writeInt(((enable) ? (1) : (0)));
                    if (!mRemote.transact(Stub.TRANSACTION_switchAppEnable, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().switchAppEnable(packageName, enable);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean switchGPS(boolean enable) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The single flag is sent as 1 or 0.
                    _data.writeInt(((enable) ? (1) : (0)));
                    if (!mRemote.transact(Stub.TRANSACTION_switchGPS, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().switchGPS(enable);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String[] querySystemFiles(String directory) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The directory string is sent; the names come back as a string array.
                    _data.writeString(directory);
                    if (!mRemote.transact(Stub.TRANSACTION_querySystemFiles, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().querySystemFiles(directory);
                    }
                    _reply.readException();
                    // Rebuilds the string array from the reply; a null array from the service
                    // stays null.
                    String[] _result = _reply.createStringArray();
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setAPN(String apnName, String apn, String apnUsername, String apnPassword) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(apnName);
                    _data.writeString(apn);
                    _data.writeString(apnUsername);
                    // The four strings go in the order the service reads them: name, apn,
                    // username, password.
                    _data.writeString(apnPassword);
                    if (!mRemote.transact(Stub.TRANSACTION_setAPN, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setAPN(apnName, apn, apnUsername, apnPassword);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<AppInfo> getAppInfo() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the list comes back in the reply.
                    if (!mRemote.transact(Stub.TRANSACTION_getAppInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAppInfo();
                    }
                    _reply.readException();
                    // Rebuilds the list as a new ArrayList using AppInfo.CREATOR for each entry; a
                    // null list from the service gives null.
                    List<AppInfo> _result = _reply.createTypedArrayList(AppInfo.CREATOR);
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public BatteryInfo getBatteryInfo() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(Stub.TRANSACTION_getBatteryInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getBatteryInfo();
                    }
                    _reply.readException();
                    BatteryInfo _result;
                    // Reads the presence marker the service wrote: non-zero means a BatteryInfo
                    // follows and CREATOR parses it from the current position; zero means the
                    // service returned null. Example: a reply holding the marker and then 0 yields
                    // null.
                    if ((0 != _reply.readInt())) {
                        _result = BatteryInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public CpuInfo getCpuInfo() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(Stub.TRANSACTION_getCpuInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCpuInfo();
                    }
                    _reply.readException();
                    CpuInfo _result;
                    // Same marker check as getBatteryInfo, with CpuInfo.CREATOR reading the
                    // fields.
                    if ((0 != _reply.readInt())) {
                        _result = CpuInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DeviceInfo getDeviceInfo() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(Stub.TRANSACTION_getDeviceInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDeviceInfo();
                    }
                    _reply.readException();
                    DeviceInfo _result;
                    // Same marker check, parsed by DeviceInfo.CREATOR.
                    if ((0 != _reply.readInt())) {
                        _result = DeviceInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public MemoryInfo getMemoryInfo() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(Stub.TRANSACTION_getMemoryInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getMemoryInfo();
                    }
                    _reply.readException();
                    MemoryInfo _result;
                    // Same marker check, parsed by MemoryInfo.CREATOR.
                    if ((0 != _reply.readInt())) {
                        _result = MemoryInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public NetworkInfo getNetworkInfo() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(Stub.TRANSACTION_getNetworkInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNetworkInfo();
                    }
                    _reply.readException();
                    NetworkInfo _result;
                    // Same marker check, parsed by NetworkInfo.CREATOR.
                    if ((0 != _reply.readInt())) {
                        _result = NetworkInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public StorageInfo getStorageInfo() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!mRemote.transact(Stub.TRANSACTION_getStorageInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getStorageInfo();
                    }
                    _reply.readException();
                    StorageInfo _result;
                    // Same marker check, parsed by StorageInfo.CREATOR.
                    if ((0 != _reply.readInt())) {
                        _result = StorageInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public TrafficInfo getTrafficInfo(long startTime, long endTime) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Start time first, end time second; swapping these writes would reach the
                    // service as a reversed range.
                    _data.writeLong(startTime);
                    _data.writeLong(endTime);
                    if (!mRemote.transact(Stub.TRANSACTION_getTrafficInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTrafficInfo(startTime, endTime);
                    }
                    _reply.readException();
                    TrafficInfo _result;
                    // Same marker check as the other info queries; TrafficInfo.CREATOR reads the
                    // fields.
                    if ((0 != _reply.readInt())) {
                        _result = TrafficInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return (_result);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean switchSettingsConfig(int key, boolean onoff) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The config code int first, then the switch flag as 1 or 0.
                    _data.writeInt(key);
                    _data.writeInt(((onoff) ? (1) : (0)));
                    if (!mRemote.transact(Stub.TRANSACTION_switchSettingsConfig, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().switchSettingsConfig(key, onoff);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setLanguage(String language, boolean unistall) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(language);
                    // The flag is written as 1 or 0 like every other boolean in this interface.
                    _data.writeInt((unistall == true ? 1 : 0));
                    if (!mRemote.transact(Stub.TRANSACTION_setLanguage, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setLanguage(language, unistall);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean lockDevice(String msg) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The string named msg is what the service receives as the lock password.
                    _data.writeString(msg);
                    if (!mRemote.transact(Stub.TRANSACTION_lockDevice, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().lockDevice(msg);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean unlockDevice() throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the result is a 1 or 0 flag.
                    if (!mRemote.transact(Stub.TRANSACTION_unlockDevice, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().unlockDevice();
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean clearAppCache(String[] packages) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the package name array with its length, or as null.
                    _data.writeStringArray(packages);
                    if (!mRemote.transact(Stub.TRANSACTION_clearAppCache, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().clearAppCache(packages);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setScreenBrightness(int num) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The brightness value is sent as a raw int with no range applied on this
                    // side.
                    _data.writeInt(num);
                    if (!mRemote.transact(Stub.TRANSACTION_setScreenBrightness, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setScreenBrightness(num);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setSoundVolume(int num) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The volume is sent as a raw int with no range applied on this side.
                    _data.writeInt(num);
                    if (!mRemote.transact(Stub.TRANSACTION_setSoundVolume, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setSoundVolume(num);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * The argument named szie is a boolean and goes over the wire as 1 or 0.
             */
            @Override
            public boolean setPowerSave(boolean szie) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(szie ? 1 : 0);
                    if (!mRemote.transact(Stub.TRANSACTION_setPowerSave, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setPowerSave(szie);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Type, name and password are written as three strings in that order, matching the
             * reads in onTransact.
             */
            @Override
            public boolean connectWifi(String type, String name, String pass) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(type);
                    _data.writeString(name);
                    _data.writeString(pass);
                    if (!mRemote.transact(Stub.TRANSACTION_connectWifi, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().connectWifi(type,name,pass);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * The size is sent as a 32-bit float and read back with readFloat on the service side.
             */
            @Override
            public boolean setFontSize(float size) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeFloat(size);
                    if (!mRemote.transact(Stub.TRANSACTION_setFontSize, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setFontSize(size);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setPermissions(String packageName, List<String> list) throws RemoteException {
                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // Writes the list size and each string; the service rebuilds a new ArrayList,
                    // so changes made there do not affect this list.
                    _data.writeStringList(list);
                    if (!mRemote.transact(Stub.TRANSACTION_setPermissions, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback receives the caller's own list object rather than a rebuilt
                        // copy.
                        return Stub.getDefaultImpl().setPermissions(packageName,list);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return (_result != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Empty implementation that returns default values.
     */
    class Default implements IPosService {
        /**
         * Default implements every method with a neutral result, null, false, 0 or no action, so
         * it can be given to Stub.setDefaultImpl as the fallback for codes the remote side does
         * not handle. asBinder returns null because this object is not a binder and cannot be sent
         * to another process.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        /**
         * Listener setters, setLog, cancel, hideNavigation, reboot and recovery do nothing here.
         */
        @Override
        public void setPosServiceListener(PosServiceListener listener) throws RemoteException {
        }

        @Override
        public void setCcidListener(CcidListener listener) throws RemoteException {
        }

        /**
         * Null for every String, array, list and info result; callers reaching this through the
         * fallback must handle null.
         */
        @Override
        public String getVersionName() throws RemoteException {
            return null;
        }

        @Override
        public String getVersionCode() throws RemoteException {
            return null;
        }

        @Override
        public void setLog(boolean isLog) throws RemoteException {
        }

        /**
         * 0 for setLed, the only int result in the interface.
         */
        @Override
        public int setLed(int ledMode, boolean open) throws RemoteException {
            return 0;
        }

        @Override
        public byte[] transceive(byte[] data) throws RemoteException {
            return null;
        }

        @Override
        public void cancel() throws RemoteException {
        }

        @Override
        public String appInstall(String appPath) throws RemoteException {
            return null;
        }

        @Override
        public String appUninstall(String packageName) throws RemoteException {
            return null;
        }

        /**
         * false for every boolean result, which a caller cannot tell apart from a false reported
         * by the real service.
         */
        @Override
        public boolean writeFile(String fileName, String content, boolean write) throws RemoteException {
            return false;
        }

        @Override
        public String readFile(String fileName) throws RemoteException {
            return null;
        }

        @Override
        public boolean deleteFile(String fileName) throws RemoteException {
            return false;
        }

        @Override
        public boolean isFileExist(String fileName) throws RemoteException {
            return false;
        }

        @Override
        public boolean setSystemClock(String currentTime) throws RemoteException {
            return false;
        }

        @Override
        public void hideNavigation(int[] navigation) throws RemoteException {
        }

        @Override
        public void reboot() throws RemoteException {
        }

        @Override
        public void recovery() throws RemoteException {
        }

        @Override
        public boolean setProperties(String key, String value) throws RemoteException {
            return false;
        }

        @Override
        public String getProperties(String key, String value) throws RemoteException {
            return null;
        }

        @Override
        public String getAPILevel() throws RemoteException {
            return null;
        }

        @Override
        public boolean switchAppEnable(String packageName, boolean enable) throws RemoteException {
            return false;
        }

        @Override
        public boolean switchGPS(boolean enable) throws RemoteException {
            return false;
        }

        @Override
        public String[] querySystemFiles(String directory) throws RemoteException {
            return null;
        }

        @Override
        public boolean setAPN(String apnName, String apn, String apnUsername, String apnPassword) throws RemoteException {
            return false;
        }

        @Override
        public List<AppInfo> getAppInfo() throws RemoteException {
            return null;
        }

        /**
         * A null info object here matches what Proxy returns when the service sends the 0 marker,
         * so one null check covers both cases.
         */
        @Override
        public BatteryInfo getBatteryInfo() throws RemoteException {
            return null;
        }

        @Override
        public CpuInfo getCpuInfo() throws RemoteException {
            return null;
        }

        @Override
        public DeviceInfo getDeviceInfo() throws RemoteException {
            return null;
        }

        @Override
        public MemoryInfo getMemoryInfo() throws RemoteException {
            return null;
        }

        @Override
        public NetworkInfo getNetworkInfo() throws RemoteException {
            return null;
        }

        @Override
        public StorageInfo getStorageInfo() throws RemoteException {
            return null;
        }

        @Override
        public TrafficInfo getTrafficInfo(long startTime, long endTime) throws RemoteException {
            return null;
        }

        @Override
        public boolean switchSettingsConfig(int key, boolean onoff) throws RemoteException {
            return false;
        }

        @Override
        public boolean setLanguage(String language, boolean unistall) throws RemoteException {
            return false;
        }

        @Override
        public boolean lockDevice(String msg) throws RemoteException {
            return false;
        }

        @Override
        public boolean unlockDevice() throws RemoteException {
            return false;
        }

        @Override
        public boolean clearAppCache(String[] packages) throws RemoteException {
            return false;
        }

        @Override
        public boolean setScreenBrightness(int num) throws RemoteException {
            return false;
        }

        @Override
        public boolean setSoundVolume(int num) throws RemoteException {
            return false;
        }

        @Override
        public boolean setPowerSave(boolean szie) throws RemoteException {
            return false;
        }

        @Override
        public boolean connectWifi(String type, String name, String pass) throws RemoteException {
            return false;
        }

        @Override
        public boolean setFontSize(float size) throws RemoteException {
            return false;
        }

        @Override
        public boolean setPermissions(String packageName, List<String> list) throws RemoteException {
            return false;
        }
    }
}
