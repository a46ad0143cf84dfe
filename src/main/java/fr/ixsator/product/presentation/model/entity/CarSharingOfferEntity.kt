/*
 * Pairs a vehicle with a station, plus offer text, an optional distance and a price, as an adapter
 * item that can be sent in a Parcel. Equality and hashing look only at the vehicle and station, so
 * offers that differ only in info, distance or price compare equal. The parcel holds the vehicle's
 * fields first, then the station's, then the offer's own, and createFromParcel reads them back in
 * that same order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem

data class CarSharingOfferEntity(
        val carSharingVehicleEntity: CarSharingVehicleEntity = CarSharingVehicleEntity(),
        val carSharingStationEntity: CarSharingStationEntity = CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY,
        val info: String = "",
        val estimatedDistance : Int? = null,
        val estimatedPrice : Double = 0.0,
) : Parcelable, AdapterItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarSharingOfferEntity

        if (carSharingVehicleEntity != other.carSharingVehicleEntity) return false
        if (carSharingStationEntity != other.carSharingStationEntity) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal offers always share a hash; change
     * both methods together.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + carSharingVehicleEntity.hashCode()
        result = 31 * result + carSharingStationEntity.hashCode()
        return result
    }

    /**
     * Info, distance and price are not checked, so an offer with a price but a default vehicle and
     * station still counts as default.
     */
    fun isDefault() : Boolean {
        return carSharingStationEntity == CarSharingStationEntity.DEFAULT_CAR_SHARING_STATION_ENTITY && carSharingVehicleEntity == CarSharingVehicleEntity()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        carSharingVehicleEntity.writeToParcel(parcel, flags)
        carSharingStationEntity.writeToParcel(parcel, flags)
        parcel.writeString(info)
        // 0 marks a missing distance, otherwise 1 followed by the value
        if (estimatedDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimatedDistance)
        }
        parcel.writeDouble(estimatedPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarSharingOfferEntity> {
        override fun createFromParcel(parcel: Parcel): CarSharingOfferEntity {
            // For the distance, a leading 0 yields null and the next read is the price; a leading
            // 1 means the following int is the distance.
            return CarSharingOfferEntity(
                    CarSharingVehicleEntity.CREATOR.createFromParcel(parcel),
                    CarSharingStationEntity.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<CarSharingOfferEntity?> {
            return arrayOfNulls(size)
        }
    }
}
