/*
 * Carries the display data of one bike subscription, with its usage and condition lists, so it can
 * be shown as an adapter item and passed through an Android Parcel. writeToParcel writes the five
 * strings and then each list, and the private constructor reached through CREATOR reads them back
 * in that same order, so the two must always change together.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem

/**
 * Data class for a Bike Subscription item
 */
data class BikeSubscriptionEntity(
    val imageUrl: String = "",
    val title: String = "",
    val subtitle: String = "",
    val period: String = "",
    val price: String = "",
    val usages: List<BikeSubscriptionUsageEntity> = listOf(),
    val conditions: List<BikeSubscriptionConditionEntity> = listOf()
) : Parcelable, AdapterItem {
    // Each list is read as its size followed by its parcelled elements
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { BikeSubscriptionUsageEntity.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { BikeSubscriptionConditionEntity.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(imageUrl)
        writeString(title)
        writeString(subtitle)
        writeString(period)
        writeString(price)
        // Writing the count first lets the reading side know how many records follow. For example,
        // two usages write 2 and then two records of two strings each.
        writeInt(usages.size)
        // Each element writes its fields straight into this same parcel, so they sit inline
        // between the count and whatever field comes next.
        usages.forEach { it.writeToParcel(this, flags) }
        writeInt(conditions.size)
        conditions.forEach { it.writeToParcel(this, flags) }
    }

    /**
     * A value of 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BikeSubscriptionEntity> {
        override fun createFromParcel(parcel: Parcel) = BikeSubscriptionEntity(parcel)
        override fun newArray(size: Int): Array<BikeSubscriptionEntity?> = arrayOfNulls(size)
    }
}
