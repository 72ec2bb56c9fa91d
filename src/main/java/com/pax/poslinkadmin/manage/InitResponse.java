/*
 * A Response type that carries device and application details: strings such as serial number,
 * model name, OS version, MAC addresses and screen size, plus a HardwareConfigurationBitmap and
 * three status enums. Its annotation names InitUnpacker as the unpacker class. Besides the full
 * constructor, the class declares no way to change its fields. Values are read back through
 * accessors named after each field, without a get prefix.
 */
package com.pax.poslinkadmin.manage;

import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.constant.AppActivated;
import com.pax.poslinkadmin.constant.ProtocolFlag;
import com.pax.poslinkadmin.constant.TouchscreenStatus;
import com.pax.poslinkadmin.internal.annotation.ExtDataName;
import com.pax.poslinkadmin.internal.annotation.PackerClassName;
import com.pax.poslinkadmin.manage.unpacker.InitUnpacker;
import com.pax.poslinkadmin.util.HardwareConfigurationBitmap;

@PackerClassName(unPackerClass = InitUnpacker.class)
public final class InitResponse
        extends Response {
    /**
     * String fields default to empty text, so on a response made with the no-argument constructor
     * these accessors return "" rather than null.
     */
    private String sn = "";
    private String modelName = "";
    private String osVersion = "";
    private String macAddress = "";
    private String linesPerScreen = "";
    private String charsPerLine = "";
    /**
     * ExtDataName attaches the names APPNAME, APPVERSION and WIFIMAC to these three fields; the
     * six string fields above carry no such name.
     */
    @ExtDataName("APPNAME")
    private String appName = "";
    @ExtDataName("APPVERSION")
    private String appVersion = "";
    @ExtDataName("WIFIMAC")
    private String wifiMac = "";
    /**
     * Unlike the strings, the bitmap and the three enum fields default to null, so callers of
     * their accessors must handle null on a default-constructed response.
     */
    private HardwareConfigurationBitmap hardwareConfigurationBitmap = null;
    private String licenseExpiry = "";
    private TouchscreenStatus touchscreen;
    private AppActivated appActivated;
    private ProtocolFlag protocolFlag;

    public AppActivated appActivated() {
        return this.appActivated;
    }

    public String appName() {
        return this.appName;
    }

    public String appVersion() {
        return this.appVersion;
    }

    public String charsPerLine() {
        return this.charsPerLine;
    }

    public HardwareConfigurationBitmap
    hardwareConfigurationBitmap() {
        return this.hardwareConfigurationBitmap;
    }

    public String licenseExpiry() {
        return this.licenseExpiry;
    }

    public String linesPerScreen() {
        return this.linesPerScreen;
    }

    public String macAddress() {
        return this.macAddress;
    }

    public String modelName() {
        return this.modelName;
    }

    public String osVersion() {
        return this.osVersion;
    }

    public ProtocolFlag protocolFlag() {
        return this.protocolFlag;
    }

    public String sn() {
        return this.sn;
    }

    public TouchscreenStatus touchscreen() {
        return this.touchscreen;
    }

    public String wifiMac() {
        return this.wifiMac;
    }

    public InitResponse() {
    }

    /**
     * Assigns every argument as given, with no null check, so passing null here replaces the
     * empty-string defaults. The parameter order differs from the field order: touchscreen comes
     * before hardwareConfigurationBitmap, and licenseExpiry comes after appActivated.
     */
    public InitResponse(String sn, String modelName, String osVersion, String macAddress, String linesPerScreen, String charsPerLine, String appName, String appVersion, String wifiMac, TouchscreenStatus touchscreen, HardwareConfigurationBitmap hardwareConfigurationBitmap, AppActivated appActivated, String licenseExpiry, ProtocolFlag protocolFlag) {
        this.sn = sn;
        this.modelName = modelName;
        this.osVersion = osVersion;
        this.macAddress = macAddress;
        this.linesPerScreen = linesPerScreen;
        this.charsPerLine = charsPerLine;
        this.appName = appName;
        this.appVersion = appVersion;
        this.wifiMac = wifiMac;
        this.touchscreen = touchscreen;
        this.hardwareConfigurationBitmap = hardwareConfigurationBitmap;
        this.appActivated = appActivated;
        this.licenseExpiry = licenseExpiry;
        this.protocolFlag = protocolFlag;
    }
}
