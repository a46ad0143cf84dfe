/*
 * Holds one affected stop for display in adapters and copies its five fields to and from a parcel.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem

data class AffectedStopEntity(val id: String, val logicalStopId: Int, val name: String, val city: String, val internalId: Int) : Parcelable, AdapterItem {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AffectedStopEntity> {
            override fun createFromParcel(parcel: Parcel): AffectedStopEntity =
                    AffectedStopEntity(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<AffectedStopEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Any change to this order or to the field types must be made in createFromParcel as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(logicalStopId)
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeInt(internalId)
    }
}
