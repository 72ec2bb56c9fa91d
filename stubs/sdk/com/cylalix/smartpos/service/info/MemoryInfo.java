// Stand-in for the Cylalix POS service AIDL types (vendor SDK, not served) that v30/IPosService.java uses: the memory
// report parcel returned by getMemoryInfo (total and available bytes).
package com.cylalix.smartpos.service.info;

import android.os.Parcel;
import android.os.Parcelable;

public class MemoryInfo implements Parcelable {
    private long total;
    private long available;

    public MemoryInfo() {
    }

    public MemoryInfo(Parcel in) {
        total = in.readLong();
        available = in.readLong();
    }

    public long getTotal() { return total; }
    public void setTotal(long total) { this.total = total; }
    public long getAvailable() { return available; }
    public void setAvailable(long available) { this.available = available; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(total);
        dest.writeLong(available);
    }

    public static final Parcelable.Creator<MemoryInfo> CREATOR = new Parcelable.Creator<MemoryInfo>() {
        @Override
        public MemoryInfo createFromParcel(Parcel source) {
            return new MemoryInfo(source);
        }

        @Override
        public MemoryInfo[] newArray(int size) {
            return new MemoryInfo[size];
        }
    };
}
