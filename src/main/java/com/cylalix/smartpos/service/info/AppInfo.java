/*
 * Holds one installed app's icon, name, version, package name, size and system flag as a plain
 * bean that can be passed between processes or components through an Android Parcel. Setters fill
 * it, writeToParcel flattens it field by field, and the Parcel constructor, reached through
 * CREATOR, rebuilds it by reading the same fields back in the same order.
 */
package com.cylalix.smartpos.service.info;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class AppInfo implements Parcelable {

    private Bitmap icon;
    private String appName;
    private String version;
    private String packageName;
    private long size;
    private boolean systemApp;

    public String getAppName() {
        return appName;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "icon=" + icon +
                ", appName='" + appName + '\'' +
                ", version='" + version + '\'' +
                ", packageName='" + packageName + '\'' +
                ", size=" + size +
                ", systemApp=" + systemApp +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The icon goes through writeParcelable, so a null Bitmap is recorded as a null marker and
        // comes back as null. The fields after it must keep this exact order because the Parcel
        // constructor reads them by position.
        dest.writeParcelable(this.icon, flags);
        dest.writeString(this.appName);
        dest.writeString(this.version);
        dest.writeString(this.packageName);
        dest.writeLong(this.size);
        // The boolean is packed as one byte: true writes 1 and false writes 0.
        dest.writeByte(this.systemApp ? (byte) 1 : (byte) 0);
    }

    public AppInfo() {
    }

    public AppInfo(Parcel in) {
        // Bitmap's class loader lets the framework recreate the icon, and each read after it
        // mirrors writeToParcel step for step.
        this.icon = in.readParcelable(Bitmap.class.getClassLoader());
        this.appName = in.readString();
        this.version = in.readString();
        this.packageName = in.readString();
        this.size = in.readLong();
        // Any nonzero byte reads back as true, so the 1 that writeToParcel wrote restores true.
        this.systemApp = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AppInfo> CREATOR = new Parcelable.Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel source) {
            return new AppInfo(source);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
