/*
 * Describes one affected direction with its counts and its affected stops, and turns it into a
 * parcel and back, nesting each stop's own parcel data inside in list order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class AffectedDirectionEntity(val directionName: String, val affectedStopNumber: Int, val affectedJourneyNumber: Int, val affectedStopList: List<AffectedStopEntity>, val id: String, val internalId: Int) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AffectedDirectionEntity> {
            override fun createFromParcel(parcel: Parcel): AffectedDirectionEntity {
                val directionName = parcel.readString()!!
                val affectedStopNumber = parcel.readInt()
                val affectedJourneyNumber = parcel.readInt()
                // The stop count written just before the list says how many stop records to read;
                // with 2 stops the parcel holds 2 and then two stop records, and with 0 no stop is
                // read.
                val stopListSize = parcel.readInt()
                val affectedStopList = (0 until stopListSize).map {
                    AffectedStopEntity.CREATOR.createFromParcel(parcel)
                }
                val id = parcel.readString()!!
                val internalId = parcel.readInt()
                return AffectedDirectionEntity(directionName, affectedStopNumber, affectedJourneyNumber, affectedStopList, id, internalId)
            }

            override fun newArray(size: Int): Array<AffectedDirectionEntity?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in CREATOR field by field, including id and
     * internalId coming after the stop list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(directionName)
        parcel.writeInt(affectedStopNumber)
        parcel.writeInt(affectedJourneyNumber)
        parcel.writeInt(affectedStopList.size)
        affectedStopList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeInt(internalId)
    }
}
