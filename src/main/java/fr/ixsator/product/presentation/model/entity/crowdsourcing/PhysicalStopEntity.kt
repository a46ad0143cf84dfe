/*
 * Holds one physical stop served by a line in one direction, with its coordinates and an optional
 * logical trip point, and writes it into an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, with a 0 or 1 flag
 * written before the optional trip point.
 */
package fr.ixsator.product.presentation.model.entity.crowdsourcing

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import kotlinx.parcelize.parcelableCreator

data class PhysicalStopEntity(
    val id: String,
    val name: String,
    val cityName: String,
    val lineEntity : LineEntity,
    val lineDirection : Int,
    val latitude : Double,
    val longitude : Double,
    val logicalTripPointEntity : TripPointEntity? = null
) : Parcelable, AdapterItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(cityName)
        // The line is written inline rather than as a nested parcelable, so the reader decodes it
        // from the same position with the parcelize creator.
        lineEntity.writeToParcel(parcel, flags)
        parcel.writeInt(lineDirection)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // A 0 means no trip point follows; a 1 is followed by its fields, and createFromParcel
        // checks this flag before reading them.
        if(logicalTripPointEntity == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            logicalTripPointEntity.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PhysicalStopEntity> {
        override fun createFromParcel(parcel: Parcel): PhysicalStopEntity {
            // Arguments are read in constructor order, matching writeToParcel; the !! calls throw
            // if a string read back is null.
            return PhysicalStopEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<LineEntity>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                if(parcel.readInt() == 0) null
                else TripPointEntity.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PhysicalStopEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhysicalStopEntity> = Creator()
    }
}
