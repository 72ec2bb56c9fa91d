/*
 * Bundles six string facts about the terminal, including vendor, model, serial number, IMEI,
 * plugin information and current location, into a Parcelable bean. Callers fill it with setters,
 * writeToParcel flattens the six strings in declaration order, and CREATOR hands a Parcel to the
 * constructor that reads them back in the same order.
 */
package com.cylalix.smartpos.service.info;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceInfo implements Parcelable {

    /**
     * 设备厂商
     */
    private String vendor;
    /**
     * 设备型号
     */
    private String deviceModel;
    /**
     * Android sn号
     */
    private String androidSN;
    /**
     * IMEI标识
     */
    private String imei;
    /**
     * 所插件的信息
     */
    private String pluginInformation;
    /**
     * 获取当前的定位
     */
    private String currentLocation;

    public String getAndroidSN() {
        return androidSN;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getImei() {
        return imei;
    }

    public String getPluginInformation() {
        return pluginInformation;
    }

    public String getVendor() {
        return vendor;
    }

    public void setAndroidSN(String androidSN) {
        this.androidSN = androidSN;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPluginInformation(String pluginInformation) {
        this.pluginInformation = pluginInformation;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so a null field prints as 'null' and an empty
        // one prints as ''.
        return "DeviceInfo{" +
                "vendor='" + vendor + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", androidSN='" + androidSN + '\'' +
                ", imei='" + imei + '\'' +
                ", pluginInformation='" + pluginInformation + '\'' +
                ", currentLocation='" + currentLocation + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All six fields are strings written back to back with no tags, so the order here is the
        // wire format. Adding a field means appending it here and reading it at the same position
        // in the Parcel constructor.
        dest.writeString(this.vendor);
        dest.writeString(this.deviceModel);
        dest.writeString(this.androidSN);
        dest.writeString(this.imei);
        dest.writeString(this.pluginInformation);
        dest.writeString(this.currentLocation);
    }

    public DeviceInfo() {
    }

    /**
     * These reads mirror writeToParcel exactly. A field missing from either side shifts every
     * later value into the wrong field instead of raising an error.
     */
    public DeviceInfo(Parcel in) {
        this.vendor = in.readString();
        this.deviceModel = in.readString();
        this.androidSN = in.readString();
        this.imei = in.readString();
        this.pluginInformation = in.readString();
        this.currentLocation = in.readString();
    }

    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}
