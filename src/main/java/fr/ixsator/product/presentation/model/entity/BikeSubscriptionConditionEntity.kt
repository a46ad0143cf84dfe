/*
 * Holds one condition text for adapter display and passes it through a parcel as a single string.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem

data class BikeSubscriptionConditionEntity(val description: String = "") : Parcelable, AdapterItem {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BikeSubscriptionConditionEntity> {
            override fun createFromParcel(parcel: Parcel): BikeSubscriptionConditionEntity =
                    BikeSubscriptionConditionEntity(parcel.readString()!!)

            override fun newArray(size: Int): Array<BikeSubscriptionConditionEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
    }
}
