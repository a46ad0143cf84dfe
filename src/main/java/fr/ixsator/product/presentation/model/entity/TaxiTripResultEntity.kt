/*
 * Holds one taxi trip result, including its route points, timing, passenger and luggage limits and
 * driver, so that it can be passed between Android components as a Parcel. writeToParcel flattens
 * every field into the parcel in one fixed order, and CREATOR rebuilds the object by reading the
 * same fields back in that order. Nested point and driver entities are written inline by their own
 * writeToParcel methods and read back through their own CREATOR objects.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.TripResultItem
import java.util.Date

data class TaxiTripResultEntity(
  val id: String,
  val durationInSeconds: Int = 0,
  val distanceInMeters: Int = 0,
  val estimatedPrice: String? = null,
  val company: String? = null,
  val departureDate: Date = Date(),
  val arrivalDate: Date = Date(),
  val departure: TaxiTripPointEntity = TaxiTripPointEntity(),
  val arrival: TaxiTripPointEntity = TaxiTripPointEntity(),
  val minPassengerAllowed: Int? = null,
  val maxPassengerAllowed: Int? = null,
  val minLuggageAllowed: Int? = null,
  val maxLuggageAllowed: Int? = null,
  val nbPassengers: Int = 0,
  val nbLuggages: Int = 0,
  val validityDurationInSeconds: Int = 0,
  val validityEndDate: Date = Date(),
  val driverInstructions: String = "",
  val taxiDriverEntity: TaxiDriverEntity = TaxiDriverEntity.DEFAULT
) : TripResultItem {

  /**
   * The read order in createFromParcel must match this write order field for field, because a
   * Parcel stores values by position only and a mismatch shifts every later read.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeInt(durationInSeconds)
    dest.writeInt(distanceInMeters)
    dest.writeString(estimatedPrice)
    dest.writeString(company)
    // Each Date is written as a serializable object, which is why the reader casts each
    // readSerializable result back to Date.
    dest.writeSerializable(departureDate)
    dest.writeSerializable(arrivalDate)
    // The nested entities are written inline, with no class name, so the reader must call their
    // CREATOR objects directly at this same position.
    departure.writeToParcel(dest, flags)
    arrival.writeToParcel(dest, flags)
    // Nullable ints are written as a presence flag followed by the value
    if (minPassengerAllowed == null) {
      dest.writeInt(0)
    } else {
      // With minPassengerAllowed = 4 this writes 1 and then 4, taking two ints. A null value
      // writes only the 0.
      dest.writeInt(1)
      dest.writeInt(minPassengerAllowed)
    }
    if (maxPassengerAllowed == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(maxPassengerAllowed)
    }
    if (minLuggageAllowed == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(minLuggageAllowed)
    }
    if (maxLuggageAllowed == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(maxLuggageAllowed)
    }
    dest.writeInt(nbPassengers)
    dest.writeInt(nbLuggages)
    dest.writeInt(validityDurationInSeconds)
    dest.writeSerializable(validityEndDate)
    dest.writeString(driverInstructions)
    taxiDriverEntity.writeToParcel(dest, flags)
  }

  /**
   * Returning 0 reports that the parcel carries no file descriptors.
   */
  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TaxiTripResultEntity> = object :
      Parcelable.Creator<TaxiTripResultEntity> {
      // Arguments are read positionally in write order. The !! on id and driverInstructions relies
      // on both being non-null properties, so writeToParcel never writes null for them.
      override fun createFromParcel(source: Parcel): TaxiTripResultEntity = TaxiTripResultEntity(
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readSerializable() as Date,
        source.readSerializable() as Date,
        TaxiTripPointEntity.CREATOR.createFromParcel(source),
        TaxiTripPointEntity.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readSerializable() as Date,
        source.readString()!!,
        TaxiDriverEntity.CREATOR.createFromParcel(source))

      // Allocates the nullable array that Parcel uses when it reads arrays of this type.
      override fun newArray(size: Int): Array<TaxiTripResultEntity?> = arrayOfNulls(size)
    }
  }
}
