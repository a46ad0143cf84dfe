/*
 * Groups a trip's main tariff method set with its alternative sets, a profile value and the
 * subscribed networks, and flattens them into a Parcel. Nested TariffMethodSetEntity values are
 * written inline through their own writeToParcel and read back through their CREATOR, so their
 * layout must stay in step with this one. The alternatives list is framed by a count written
 * before its elements.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PricedTripEntity(val tripId: String,
                            val mainTariffMethod: TariffMethodSetEntity,
                            val otherTariffMethod: List<TariffMethodSetEntity>,
                            val profileValue: String,
                            val subscribedNetworks: List<String>,
                            val useSeveralNetwork: Boolean) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        TariffMethodSetEntity.CREATOR.createFromParcel(parcel),
        ArrayList<TariffMethodSetEntity>().apply {
            // The count is read first, so a count of zero yields an empty list. The loop then
            // consumes exactly that many nested entries from the current parcel position.
            val count = parcel.readInt()
            for(i in 0 until count) {
                add(TariffMethodSetEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripId)
        // The main set is written inline with no null marker, so the reader always expects one
        // entry at this position.
        mainTariffMethod.writeToParcel(parcel, flags)
        // The count has to come before the elements, because the parcel constructor uses it to
        // know how many entries to read.
        parcel.writeInt(otherTariffMethod.count())
        otherTariffMethod.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(profileValue)
        parcel.writeStringList(subscribedNetworks)
        parcel.writeInt(if (useSeveralNetwork) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricedTripEntity> {
        override fun createFromParcel(parcel: Parcel): PricedTripEntity {
            return PricedTripEntity(parcel)
        }

        override fun newArray(size: Int): Array<PricedTripEntity?> {
            return arrayOfNulls(size)
        }
    }
}
