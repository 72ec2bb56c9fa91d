// Stand-in for the Cylalix TY SmartPOS API (vendor SDK, not served; see smartpos/tysmartposapi/ITYSmartPosApi.java): one key of
// the custom PIN keyboard (its text and screen position), handed to the PIN pad screen in an Intent.
package com.cylalix.tysecuritypin.customkeyboard.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyInfo implements Parcelable {
    public String text;
    public int x;
    public int y;
    public int width;
    public int height;

    public KeyInfo() {
    }

    protected KeyInfo(Parcel in) {
        text = in.readString();
        x = in.readInt();
        y = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KeyInfo> CREATOR = new Creator<KeyInfo>() {
        @Override
        public KeyInfo createFromParcel(Parcel in) {
            return new KeyInfo(in);
        }

        @Override
        public KeyInfo[] newArray(int size) {
            return new KeyInfo[size];
        }
    };
}
