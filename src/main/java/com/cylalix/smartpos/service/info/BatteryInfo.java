/*
 * Carries a battery charge reading and a temperature reading, both as floats, in a Parcelable
 * bean. writeToParcel and the Parcel constructor move the two values in the same order, so one
 * side can rebuild what the other wrote.
 */
package com.cylalix.smartpos.service.info;

import android.os.Parcel;
import android.os.Parcelable;

public class BatteryInfo implements Parcelable {

    /**
     * 电池电量
     */
    private float batteryPercentage;
    /**
     * 电池温度
     */
    private float temperature;

    public float getBatteryPercentage() {
        return batteryPercentage;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setBatteryPercentage(float batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        return "BatteryInfo{" +
                "batteryPercentage=" + batteryPercentage +
                ", temperature=" + temperature +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Percentage is written before temperature, and the Parcel constructor reads them in that
        // order. Because both are floats, swapping either side would silently exchange the two
        // values rather than fail.
        dest.writeFloat(this.batteryPercentage);
        dest.writeFloat(this.temperature);
    }

    public BatteryInfo() {
    }

    public BatteryInfo(Parcel in) {
        this.batteryPercentage = in.readFloat();
        this.temperature = in.readFloat();
    }

    public static final Parcelable.Creator<BatteryInfo> CREATOR = new Parcelable.Creator<BatteryInfo>() {
        @Override
        public BatteryInfo createFromParcel(Parcel source) {
            return new BatteryInfo(source);
        }

        @Override
        public BatteryInfo[] newArray(int size) {
            return new BatteryInfo[size];
        }
    };
}
