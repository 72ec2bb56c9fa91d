/*
 * Describes the terminal's connectivity at one moment: SIM and operator data, cellular and wired
 * state, addresses, the current Wi-Fi SSID with its signal strength, and a list of scanned
 * networks held as nested Network objects. Both classes are Parcelable beans. NetworkInfo writes
 * its scalar fields first and the Network list last, and its Parcel constructor reads them back in
 * that order, using Network.CREATOR to rebuild each list entry. The nested class must keep its own
 * write and read order in step, since the outer parcel holds its fields inline.
 */
package com.cylalix.smartpos.service.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NetworkInfo implements Parcelable {

    private String simSn;
    private String operator;
    private String cellular;
    /**
     * This int's units and range are set by whoever calls the setter; nothing here checks or
     * scales it.
     */
    private int cellularSignalStrength;
    private String wlan;
    private String wiredNetwork;
    private String macAddress;
    private String currentIpAddress;
    private String ssid;
    private int wifiSignalStrength;
    /**
     * This list of scanned networks may be null, and serialization keeps null distinct from an
     * empty list.
     */
    private List<Network> networks;

    public String getCellular() {
        return cellular;
    }

    public int getCellularSignalStrength() {
        return cellularSignalStrength;
    }

    public String getCurrentIpAddress() {
        return currentIpAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<Network> getNetworks() {
        return networks;
    }

    public String getOperator() {
        return operator;
    }

    public String getSimSn() {
        return simSn;
    }

    public String getSsid() {
        return ssid;
    }

    public int getWifiSignalStrength() {
        return wifiSignalStrength;
    }

    public String getWiredNetwork() {
        return wiredNetwork;
    }

    public String getWlan() {
        return wlan;
    }

    public void setCellular(String cellular) {
        this.cellular = cellular;
    }

    public void setCellularSignalStrength(int cellularSignalStrength) {
        this.cellularSignalStrength = cellularSignalStrength;
    }

    public void setCurrentIpAddress(String currentIpAddress) {
        this.currentIpAddress = currentIpAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list affect what
     * gets parceled.
     */
    public void setNetworks(List<Network> networks) {
        this.networks = networks;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setSimSn(String simSn) {
        this.simSn = simSn;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setWifiSignalStrength(int wifiSignalStrength) {
        this.wifiSignalStrength = wifiSignalStrength;
    }

    public void setWiredNetwork(String wiredNetwork) {
        this.wiredNetwork = wiredNetwork;
    }

    public void setWlan(String wlan) {
        this.wlan = wlan;
    }

    @Override
    public String toString() {
        // The networks list prints through each Network's toString, or as null when unset.
        return "NetworkInfo{" +
                "simSn='" + simSn + '\'' +
                ", operator='" + operator + '\'' +
                ", cellular='" + cellular + '\'' +
                ", cellularSignalStrength=" + cellularSignalStrength +
                ", wlan='" + wlan + '\'' +
                ", wiredNetwork='" + wiredNetwork + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", currentIpAddress='" + currentIpAddress + '\'' +
                ", ssid='" + ssid + '\'' +
                ", wifiSignalStrength=" + wifiSignalStrength +
                ", networks=" + networks +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.simSn);
        dest.writeString(this.operator);
        dest.writeString(this.cellular);
        dest.writeInt(this.cellularSignalStrength);
        dest.writeString(this.wlan);
        dest.writeString(this.wiredNetwork);
        dest.writeString(this.macAddress);
        dest.writeString(this.currentIpAddress);
        dest.writeString(this.ssid);
        dest.writeInt(this.wifiSignalStrength);
        // writeTypedList writes the element count followed by each Network's own writeToParcel
        // output, and a null list is written as a count of -1. This must stay the last write
        // because the constructor reads the list last.
        dest.writeTypedList(this.networks);
    }

    public NetworkInfo() {
    }

    public NetworkInfo(Parcel in) {
        this.simSn = in.readString();
        this.operator = in.readString();
        this.cellular = in.readString();
        this.cellularSignalStrength = in.readInt();
        this.wlan = in.readString();
        this.wiredNetwork = in.readString();
        this.macAddress = in.readString();
        this.currentIpAddress = in.readString();
        this.ssid = in.readString();
        this.wifiSignalStrength = in.readInt();
        // createTypedArrayList reads the count and calls Network.CREATOR once per element, giving
        // an ArrayList of that size, or null when -1 was written. For example, two scanned
        // networks come back as a two-entry list in their original order.
        this.networks = in.createTypedArrayList(Network.CREATOR);
    }

    public static final Parcelable.Creator<NetworkInfo> CREATOR = new Parcelable.Creator<NetworkInfo>() {
        @Override
        public NetworkInfo createFromParcel(Parcel source) {
            return new NetworkInfo(source);
        }

        @Override
        public NetworkInfo[] newArray(int size) {
            return new NetworkInfo[size];
        }
    };

    /**
     * One scanned network entry. It has its own Parcel layout, which NetworkInfo embeds inline for
     * each list element.
     */
    public static class Network implements Parcelable{

        private String SSID;
        private String BSSID;
        /**
         * 能力
         */
        private String capabilities;
        /**
         * 信号强度
         */
        private int level;
        /**
         * 频率
         */
        private int frequency;

        public String getBSSID() {
            return BSSID;
        }

        public String getCapabilities() {
            return capabilities;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getLevel() {
            return level;
        }

        public String getSSID() {
            return SSID;
        }

        public void setBSSID(String BSSID) {
            this.BSSID = BSSID;
        }

        public void setCapabilities(String capabilities) {
            this.capabilities = capabilities;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setSSID(String SSID) {
            this.SSID = SSID;
        }

        @Override
        public String toString() {
            return "Network{" +
                    "SSID='" + SSID + '\'' +
                    ", BSSID='" + BSSID + '\'' +
                    ", capabilities='" + capabilities + '\'' +
                    ", level=" + level +
                    ", frequency=" + frequency +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings come first, then capabilities, then level and frequency as ints; the
            // Parcel constructor below reads exactly this sequence.
            dest.writeString(this.SSID);
            dest.writeString(this.BSSID);
            dest.writeString(this.capabilities);
            dest.writeInt(this.level);
            dest.writeInt(this.frequency);
        }

        public Network() {
        }

        /**
         * CREATOR calls this for each element of NetworkInfo's list. Reading more or fewer values
         * than writeToParcel wrote would shift the parcel position and corrupt every entry read
         * after this one.
         */
        public Network(Parcel in) {
            this.SSID = in.readString();
            this.BSSID = in.readString();
            this.capabilities = in.readString();
            this.level = in.readInt();
            this.frequency = in.readInt();
        }

        public static final Parcelable.Creator<Network> CREATOR = new Parcelable.Creator<Network>() {
            @Override
            public Network createFromParcel(Parcel source) {
                return new Network(source);
            }

            @Override
            public Network[] newArray(int size) {
                return new Network[size];
            }
        };
    }

}
