/*
 * Collects the fields of an InitResponse through chainable setters and creates the response in one
 * step with build(). Each setter stores its argument and returns the same builder, so the calls
 * can run in any order. Any field that is never set keeps its default: an empty string for text
 * fields and null for the touchscreen status, the hardware bitmap, the activation state and the
 * protocol flag. No setter checks its value, so nulls and empty strings reach the response as
 * given.
 */
package com.pax.poslinkadmin.internal.builder.manage;

import com.pax.poslinkadmin.constant.AppActivated;
import com.pax.poslinkadmin.constant.ProtocolFlag;
import com.pax.poslinkadmin.constant.TouchscreenStatus;
import com.pax.poslinkadmin.manage.InitResponse;
import com.pax.poslinkadmin.util.HardwareConfigurationBitmap;

public final class InitResponseBuilder {
    private String sn = "";
    private String modelName = "";
    private String osVersion = "";
    private String macAddress = "";
    private String linesPerScreen = "";
    private String charsPerLine = "";
    private String appName = "";
    private String appVersion = "";
    private String wifiMac = "";
    private TouchscreenStatus touchscreen;
    /**
     * The explicit null gives the same default the field would have without an initializer; it is
     * kept for the constructor call in build().
     */
    private HardwareConfigurationBitmap hardwareConfigurationBitmap = null;
    private AppActivated appActivated;
    private String licenseExpiry = "";
    private ProtocolFlag protocolFlag;


    public InitResponseBuilder appActivated(AppActivated appActivated) {
        this.appActivated = appActivated;
        return this;
    }

    public InitResponseBuilder appName(String appName) {
        this.appName = appName;
        return this;
    }

    public InitResponseBuilder appVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * Every call creates a new InitResponse from the current field values, so one builder can
     * create several responses. The argument order must match the InitResponse constructor; most
     * parameters are Strings, so swapping two of them would still compile but would put each value
     * in the wrong field.
     */
    public InitResponse build() {
        return new InitResponse(sn, modelName, osVersion, macAddress, linesPerScreen, charsPerLine, appName,
                appVersion, wifiMac, touchscreen, hardwareConfigurationBitmap, appActivated, licenseExpiry, protocolFlag);
    }

    public InitResponseBuilder charsPerLine(String charsPerLine) {
        this.charsPerLine = charsPerLine;
        return this;
    }

    /**
     * The bitmap object is stored as given, so later changes made to it through the caller's
     * reference also affect any response built from it.
     */
    public InitResponseBuilder hardwareConfigurationBitmap(HardwareConfigurationBitmap hardwareConfigurationBitmap) {
        this.hardwareConfigurationBitmap = hardwareConfigurationBitmap;
        return this;
    }

    public InitResponseBuilder licenseExpiry(String licenseExpiry) {
        this.licenseExpiry = licenseExpiry;
        return this;
    }

    public InitResponseBuilder linesPerScreen(String linesPerScreen) {
        this.linesPerScreen = linesPerScreen;
        return this;
    }

    public InitResponseBuilder macAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public InitResponseBuilder modelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public InitResponseBuilder osVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public InitResponseBuilder protocolFlag(ProtocolFlag protocolFlag) {
        this.protocolFlag = protocolFlag;
        return this;
    }

    public InitResponseBuilder sn(String sn) {
        this.sn = sn;
        return this;
    }

    public InitResponseBuilder touchscreen(TouchscreenStatus touchscreen) {
        this.touchscreen = touchscreen;
        return this;
    }

    public InitResponseBuilder wifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
        return this;
    }
}
