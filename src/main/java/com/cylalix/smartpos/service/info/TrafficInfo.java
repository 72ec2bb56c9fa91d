/*
 * Reports data traffic as device-wide upload, download and total counters stored as longs, plus a
 * per-app breakdown in a list of nested AppTrafficInfo objects. Both are Parcelable beans.
 * TrafficInfo writes its three counters and then the list, and its Parcel constructor reads them
 * in that order, building each list entry through AppTrafficInfo.CREATOR. The three totals are
 * stored as given and are not checked against each other or against the per-app sizes.
 */
package com.cylalix.smartpos.service.info;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TrafficInfo implements Parcelable {

    /**
     * 上传
     */
    private long upload;
    /**
     * 下载
     */
    private long download;
    /**
     * 总使用量
     */
    private long totalUsage;
    /**
     * 应用程序的信息
     */
    private List<AppTrafficInfo> trafficInfos;

    public long getDownload() {
        return download;
    }

    public long getTotalUsage() {
        return totalUsage;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<AppTrafficInfo> getTrafficInfos() {
        return trafficInfos;
    }

    public long getUpload() {
        return upload;
    }

    public void setDownload(long download) {
        this.download = download;
    }

    public void setTotalUsage(long totalUsage) {
        this.totalUsage = totalUsage;
    }

    public void setTrafficInfos(List<AppTrafficInfo> trafficInfos) {
        this.trafficInfos = trafficInfos;
    }

    public void setUpload(long upload) {
        this.upload = upload;
    }

    @Override
    public String toString() {
        return "TrafficInfo{" +
                "upload=" + upload +
                ", download=" + download +
                ", totalUsage=" + totalUsage +
                ", trafficInfos=" + trafficInfos +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.upload);
        dest.writeLong(this.download);
        dest.writeLong(this.totalUsage);
        // Writes the entry count and then each AppTrafficInfo's fields inline, or -1 for a null
        // list. It must remain the final write to match the constructor.
        dest.writeTypedList(this.trafficInfos);
    }

    public TrafficInfo() {
    }

    public TrafficInfo(Parcel in) {
        this.upload = in.readLong();
        this.download = in.readLong();
        this.totalUsage = in.readLong();
        // Reads the count and invokes AppTrafficInfo.CREATOR that many times; a count of -1 yields
        // null rather than an empty list.
        this.trafficInfos = in.createTypedArrayList(AppTrafficInfo.CREATOR);
    }

    public static final Parcelable.Creator<TrafficInfo> CREATOR = new Parcelable.Creator<TrafficInfo>() {
        @Override
        public TrafficInfo createFromParcel(Parcel source) {
            return new TrafficInfo(source);
        }

        @Override
        public TrafficInfo[] newArray(int size) {
            return new TrafficInfo[size];
        }
    };

    /**
     * One app's share of traffic: its icon, name, package, consumed amount as a long, a
     * preformatted percentage string and a system flag.
     */
    public static class AppTrafficInfo implements Parcelable {
        private Bitmap icon;
        /**
         * 名字
         */
        private String appName;
        /**
         * 包名
         */
        private String packageName;
        /**
         * 消耗流量
         */
        private long size;
        /**
         * 所占比例
         */
        private String percent;
        /**
         * 是否为系统应用
         */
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

        public String getPercent() {
            return percent;
        }

        public long getSize() {
            return size;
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

        /**
         * Stores the text as given. It is not derived from size or from the outer totals, so the
         * caller decides its format and keeps it consistent.
         */
        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setSystemApp(boolean systemApp) {
            this.systemApp = systemApp;
        }

        @Override
        public String toString() {
            // The icon prints through Bitmap's own toString, not its pixel data.
            return "AppTrafficInfo{" +
                    "icon=" + icon +
                    ", appName='" + appName + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", size=" + size +
                    ", percent='" + percent + '\'' +
                    ", systemApp=" + systemApp +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The icon comes first as a nullable Parcelable, followed by the strings and size in
            // the order the constructor reads them.
            dest.writeParcelable(this.icon, flags);
            dest.writeString(this.appName);
            dest.writeString(this.packageName);
            dest.writeLong(this.size);
            dest.writeString(this.percent);
            // The flag travels as a byte: 1 for true and 0 for false.
            dest.writeByte(this.systemApp ? (byte) 1 : (byte) 0);
        }

        public AppTrafficInfo() {
        }

        public AppTrafficInfo(Parcel in) {
            // These reads mirror writeToParcel. Bitmap's class loader lets the framework recreate
            // the icon, and an icon written as null comes back as null.
            this.icon = in.readParcelable(Bitmap.class.getClassLoader());
            this.appName = in.readString();
            this.packageName = in.readString();
            this.size = in.readLong();
            this.percent = in.readString();
            // Any nonzero byte counts as true, so the 1 written for a system app restores true.
            this.systemApp = in.readByte() != 0;
        }

        public static final Parcelable.Creator<AppTrafficInfo> CREATOR = new Parcelable.Creator<AppTrafficInfo>() {
            @Override
            public AppTrafficInfo createFromParcel(Parcel source) {
                return new AppTrafficInfo(source);
            }

            @Override
            public AppTrafficInfo[] newArray(int size) {
                return new AppTrafficInfo[size];
            }
        };
    }
}
