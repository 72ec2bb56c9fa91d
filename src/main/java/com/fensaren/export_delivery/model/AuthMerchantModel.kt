/*
 * Holds one merchant account record parsed by Gson and makes it Parcelable, so it can be passed in
 * an Android Intent or Bundle. The parcel constructor reads the five strings in the same order
 * that writeToParcel writes them.
 */
package com.fensaren.export_delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthMerchantModel(
    val account: String,
    @SerializedName("merchant_id")
    val merchantId: String,
    val password: String,
    val platform: String,
    @SerializedName("merchant_name")
    val merchantName: String
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    /**
     * This order must match the parcel constructor, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(merchantId)
        parcel.writeString(password)
        parcel.writeString(platform)
        parcel.writeString(merchantName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthMerchantModel> {
        override fun createFromParcel(parcel: Parcel): AuthMerchantModel {
            return AuthMerchantModel(parcel)
        }

        override fun newArray(size: Int): Array<AuthMerchantModel?> {
            return arrayOfNulls(size)
        }
    }
}
