/*
 * Holds one group of trip results, with its group type, key, group mode, trip type and a
 * completion flag, and carries it through Android parcels. writeToParcel writes the fields in a
 * fixed order and CREATOR reads them back in exactly that order, so any change to one must be
 * mirrored in the other.
 */
package fr.ixsator.product.presentation.model.entity.asynchronousTrip

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.plantrip.PlanTripGroupType

data class AsynchronousTripResultItem(
    val planTripGroupType: PlanTripGroupType,
    val tripList: List<TripResultItem>,
    val apiKey: String,
    val groupMode: String,
    val typeTrip: Int,
    val computeTripFinished: Boolean = false
) : TripResultItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AsynchronousTripResultItem> = object : Parcelable.Creator<AsynchronousTripResultItem> {

            override fun createFromParcel(parcel: Parcel): AsynchronousTripResultItem {
                val planTripGroup = PlanTripGroupType.valueOf(parcel.readString()!!)
                val lstSize = parcel.readInt()
                val lst: MutableList<TripResultItem> = ArrayList(lstSize)
                for (i in 0 until lstSize) {
                    // Each element is rebuilt through its own Parcelable creator, found with this
                    // class's loader; a null element throws here.
                    lst.add(parcel.readParcelable<TripResultItem>(AsynchronousTripResultItem::class.java.classLoader)!!)
                }
                val apiKey = parcel.readString()!!
                val groupMode = parcel.readString()!!
                val typeTrip = parcel.readInt()
                // Any non-zero int reads as true, matching the 1 or 0 written below.
                val computeTripFinished = parcel.readInt() != 0
                return AsynchronousTripResultItem(
                    planTripGroup, lst, apiKey, groupMode, typeTrip, computeTripFinished
                )
            }

            override fun newArray(size: Int): Array<AsynchronousTripResultItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The list goes out as its size followed by each item, which createFromParcel needs to know
     * how many items to read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(planTripGroupType.name)
        dest.writeInt(tripList.size)
        for (item in tripList) {
            dest.writeParcelable(item, flags)
        }
        dest.writeString(apiKey)
        dest.writeString(groupMode)
        dest.writeInt(typeTrip)
        dest.writeInt(if (computeTripFinished) 1 else 0)
    }
}
