/*
 * Describes one delivery platform and makes it Parcelable: writeToParcel writes five strings, two
 * flags as bytes, then the optional version, and the secondary constructor reads them back in that
 * same order.
 */
package com.fensaren.data.delivery.orderpin.model

import android.os.Parcel
import android.os.Parcelable

data class SupportPlatform(
    var platform: String = "",
    var platform_name: String = "",
    var platform_logo_url: String = "",
    var platform_unavailable_logo_url: String = "",
    var status: String = "",
    var is_platform_abnormal: Boolean = false,
    var is_version_support: Boolean = false,
    var min_support_app_version: String? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; any null string reads back as
     * empty, so a null min_support_app_version returns as "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() == 1.toByte(),
        parcel.readByte() == 1.toByte(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platform)
        parcel.writeString(platform_name)
        parcel.writeString(platform_logo_url)
        parcel.writeString(platform_unavailable_logo_url)
        parcel.writeString(status)
        // Each Boolean takes one byte, 1 for true and 0 for false, matching the == 1 checks on
        // read.
        parcel.writeByte(if (is_platform_abnormal) 1 else 0)
        parcel.writeByte(if (is_version_support) 1 else 0)
        parcel.writeString(min_support_app_version)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SupportPlatform> {
        override fun createFromParcel(parcel: Parcel): SupportPlatform {
            return SupportPlatform(parcel)
        }

        override fun newArray(size: Int): Array<SupportPlatform?> {
            return arrayOfNulls(size)
        }
    }
}
