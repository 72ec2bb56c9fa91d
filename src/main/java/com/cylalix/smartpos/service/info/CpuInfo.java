/*
 * Wraps CPU usage and frequency readings in a Parcelable bean; both are kept as preformatted
 * strings rather than numbers, and they are written and read in matching order.
 */
package com.cylalix.smartpos.service.info;

import android.os.Parcel;
import android.os.Parcelable;

public class CpuInfo implements Parcelable {

    /**
     * cpu使用率
     */
    private String usage;
    /**
     * cpu频率
     */
    private String frequency;

    public String getFrequency() {
        return frequency;
    }

    public String getUsage() {
        return usage;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    @Override
    public String toString() {
        return "CpuInfo{" +
                "usage=" + usage +
                ", frequency=" + frequency +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Usage must stay ahead of frequency to match the constructor's reads. Because both are
        // strings, a mismatch would not fail but would swap them, and null strings pass through as
        // null.
        dest.writeString(usage);
        dest.writeString(frequency);
    }

    public CpuInfo() {
    }

    public CpuInfo(Parcel in) {
        this.usage = in.readString();
        this.frequency = in.readString();
    }

    public static final Parcelable.Creator<CpuInfo> CREATOR = new Parcelable.Creator<CpuInfo>() {
        @Override
        public CpuInfo createFromParcel(Parcel source) {
            return new CpuInfo(source);
        }

        @Override
        public CpuInfo[] newArray(int size) {
            return new CpuInfo[size];
        }
    };
}
