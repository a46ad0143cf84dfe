/*
 * Holds a trip request (two endpoints, passenger and luggage counts, favorite data and planning
 * modes) and writes it to an Android Parcel field by field. The init block may replace the id
 * passed in, so equality, isDefault and parcel round trips all see the derived id. writeToParcel
 * and Creator must keep the same field order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.PlanTripAlgorithmType
import fr.ixsator.product.domain.type.PlanTripDateType

data class TripEntity(
    var id: String = "-1",
    val departure: PointEntity = TripPointEntity(),
    val arrival: PointEntity = TripPointEntity(),
    val nbPassenger: Int = 1,
    val nbLuggage: Int = 0,
    val favorizableEntity: FavorizableEntity = FavorizableEntity(favoriteType = FavoriteType.ITINERARY),
    val planTripAlgorithmType: PlanTripAlgorithmType = PlanTripAlgorithmType.FASTEST,
    val planTripDateType: PlanTripDateType = PlanTripDateType.DEPARTURE
) : Parcelable {

    /**
     * This also runs on parcel reads, so the id is derived again there. Because the defaults are
     * TripPointEntity endpoints, even TripEntity() gets a derived id.
     */
    init {
        // A trip between two trip points gets an id built from its endpoints and algorithm
        if (departure is TripPointEntity && arrival is TripPointEntity) {
            id =
                "${departure.streetNumber}${departure.name}-${arrival.streetNumber}${arrival.name}-${planTripAlgorithmType.code}"
        }
    }

    /**
     * Data class equality compares every constructor property, including id.
     */
    fun isDefault(): Boolean {
        return this == TripEntity()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * favorizableEntity is written inline without a class header, so it must be read back with
     * FavorizableEntity.CREATOR. Enums are stored by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(departure, flags)
        out.writeParcelable(arrival, flags)
        out.writeInt(nbPassenger)
        out.writeInt(nbLuggage)
        favorizableEntity.writeToParcel(out, flags)
        out.writeString(planTripAlgorithmType.name)
        out.writeString(planTripDateType.name)
    }

    class Creator : Parcelable.Creator<TripEntity> {
        /**
         * Throws on a null string or endpoint, or on an enum name this build lacks.
         */
        override fun createFromParcel(parcel: Parcel): TripEntity {
            return TripEntity(
                parcel.readString()!!,
                parcel.readParcelable<PointEntity>(TripEntity::class.java.classLoader)!!,
                parcel.readParcelable<PointEntity>(TripEntity::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                FavorizableEntity.CREATOR.createFromParcel(parcel),
                PlanTripAlgorithmType.valueOf(parcel.readString()!!),
                PlanTripDateType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<TripEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TripEntity> = Creator()
    }
}
