/*
 * Describes a station that can be listed in adapters, found in local search by its name, and sent
 * in a Parcel. A station built from all defaults, with id and distanceFromUser of -1 and
 * coordinates 0,0, is the shared DEFAULT_CAR_SHARING_STATION_ENTITY that isDeFault and the offer's
 * default check compare against. Equality and hashing cover every field, distanceFromUser
 * included, so copies that differ only in their stored distance are unequal. writeToParcel and
 * createFromParcel use one fixed field order.
 */
package fr.ixsator.product.presentation.model.entity

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.search.SearchItem

data class CarSharingStationEntity(
        val id: Int = -1,
        val stationName: String = "",
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val info: String = "",
        val city: String = "",
        val distanceFromUser: Int = -1,
) : Parcelable, AdapterItem, SearchItem {

    companion object CREATOR : Parcelable.Creator<CarSharingStationEntity> {

        /**
         * It is compared by value, so any station whose fields all hold the defaults counts as
         * default, not only this instance.
         */
        val DEFAULT_CAR_SHARING_STATION_ENTITY = CarSharingStationEntity()

        override fun createFromParcel(parcel: Parcel): CarSharingStationEntity {
            return CarSharingStationEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarSharingStationEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds a temporary Location at the station's coordinates and returns distanceTo in metres,
     * truncated to an int; for example, 152.9 m gives 152. The result is not stored, and
     * distanceFromUser is left unchanged.
     */
    fun distanceFrom(location: Location): Int {
        val stationLocation = Location("Point")
        stationLocation.latitude = this.latitude
        stationLocation.longitude = this.longitude

        return location.distanceTo(stationLocation).toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarSharingStationEntity

        if (id != other.id) return false
        if (stationName != other.stationName) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (info != other.info) return false
        if (city != other.city) return false
        if (distanceFromUser != other.distanceFromUser) return false
        return true
    }

    override fun getLocalSearchName(): String {
        return stationName
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + stationName.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + distanceFromUser
        return result
    }

    fun isDeFault() : Boolean {
        return this == DEFAULT_CAR_SHARING_STATION_ENTITY
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must match a read in createFromParcel at the same position, or every later
     * field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(stationName)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(info)
        parcel.writeString(city)
        parcel.writeInt(distanceFromUser)
    }
}
