/*
 * Holds storage usage and total capacity as preformatted strings in a Parcelable bean that writes
 * usage and then total, and reads them back in that order.
 */
package com.cylalix.smartpos.service.info;

import android.os.Parcel;
import android.os.Parcelable;

public class StorageInfo implements Parcelable {

    /**
     * 使用量
     **/

    private String usage;
    /**
     *  总存储空间
     **/
    public String total;

    public String getTotal() {
        return total;
    }

    public String getUsage() {
        return usage;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    @Override
    public String toString() {
        return "StorageInfo{" +
                "usage=" + usage +
                ", total=" + total +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Usage is written first and total second. Since both are strings, reversing either side
        // would swap the values without any error, and a null string is written and read back as
        // null.
        dest.writeString(this.usage);
        dest.writeString(this.total);
    }

    public StorageInfo() {
    }

    public StorageInfo(Parcel in) {
        this.usage = in.readString();
        this.total = in.readString();
    }

    public static final Parcelable.Creator<StorageInfo> CREATOR = new Parcelable.Creator<StorageInfo>() {
        @Override
        public StorageInfo createFromParcel(Parcel source) {
            return new StorageInfo(source);
        }

        @Override
        public StorageInfo[] newArray(int size) {
            return new StorageInfo[size];
        }
    };
}
