/*
 * Holds the description and price text of one usage line of a bike subscription, parcelled as two
 * strings in that order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem

/**
 * Data class for Bike Subscription usages
 */
data class BikeSubscriptionUsageEntity(
    val description: String = "",
    val price: String = ""
) : Parcelable, AdapterItem {
    /**
     * Reads description then price, matching the write order. The non-null assertion throws if a
     * null string is read, and writeToParcel never writes null because both fields are non-null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(description)
        writeString(price)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BikeSubscriptionUsageEntity> {
        override fun createFromParcel(parcel: Parcel) = BikeSubscriptionUsageEntity(parcel)
        override fun newArray(size: Int): Array<BikeSubscriptionUsageEntity?> = arrayOfNulls(size)
    }
}
