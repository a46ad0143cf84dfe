/*
 * Represents a taxi trip point that serves both as a PointEntity and as a search result. Its
 * defaults mark an unset point: id "-1", distance -1 and 0.0 coordinates. The copy helpers return
 * modified copies and never change the receiver. The point is parcelled as nine fields in
 * declaration order, with the position flag stored as 1 or 0.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.search.SearchItem

data class TaxiTripPointEntity(
        override val id: String = "-1",
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0,
        override val name: String = "",
        override val streetNumber: String = "",
        override val cityName: String = "",
        override val distance: Int = -1,
        override val isMyPosition: Boolean = false,
        val displayAddress: String = ""
) : PointEntity, SearchItem {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaxiTripPointEntity> {
            override fun createFromParcel(parcel: Parcel): TaxiTripPointEntity = TaxiTripPointEntity(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<TaxiTripPointEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Data class equality compares all nine fields. A point that is default in every field except
     * isMyPosition = true, or except a non-empty displayAddress, is therefore not default.
     */
    override fun isDefault(): Boolean = this == TaxiTripPointEntity()

    /**
     * Unlike the other copy helpers, this one is typed to return PointEntity. It still returns a
     * TaxiTripPointEntity copy, with only the id replaced.
     */
    override fun copyId(id: String): PointEntity = copy(id = id)

    /**
     * Only the coordinates change. Distance, name and address fields are kept as they were, even
     * though they described the old location.
     */
    override fun copyLatLong(latitude: Double, longitude: Double): TaxiTripPointEntity = copy(latitude = latitude, longitude = longitude)

    override fun copyPosition(isMyPosition: Boolean): TaxiTripPointEntity = copy(isMyPosition = isMyPosition)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(name)
        out.writeString(streetNumber)
        out.writeString(cityName)
        out.writeInt(distance)
        // Read back with readInt() != 0, so the 1/0 encoding round-trips to the same boolean.
        out.writeInt(if (isMyPosition) 1 else 0)
        out.writeString(displayAddress)
    }

    override fun describeContents() = 0

    // Search
    override fun getLocalSearchName() = name
}
