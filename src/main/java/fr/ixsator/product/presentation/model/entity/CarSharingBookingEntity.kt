/*
 * Describes a car-sharing booking: its offer, its start and end dates, its status and flags for
 * cancellation, updates, doors and assessment. canModify and isInProgress both depend on the
 * status alone. equals and hashCode cover all ten properties. writeToParcel and
 * CREATOR.createFromParcel share one field order: the id, the nested offer, two dates, the status,
 * then five booleans.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.type.CarSharingBookingStatusUi
import java.util.Date

/**
 * Represents a booking done with a Car Sharing service
 */
data class CarSharingBookingEntity(
    val bookingId: Int = -1,
    val carSharingOfferEntity: CarSharingOfferEntity = CarSharingOfferEntity(),
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    val bookingStatus: CarSharingBookingStatusUi = CarSharingBookingStatusUi.NEW,
    val isCancelled: Boolean = false,
    val canBeUpdated: Boolean = false,
    val canOpenDoors: Boolean = false,
    val canSendAssessment: Boolean = false,
    val doorsOpen: Boolean = false
) : Parcelable {

    /**
     * Any status other than IN_PROGRESS allows changes, including the default NEW, so this always
     * returns the opposite of isInProgress.
     */
    fun canModify() = bookingStatus != CarSharingBookingStatusUi.IN_PROGRESS

    fun isInProgress() = bookingStatus == CarSharingBookingStatusUi.IN_PROGRESS

    // Only instances of exactly this class are considered equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and also rejects subclasses.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above has already passed.
        other as CarSharingBookingEntity

        if (bookingId != other.bookingId) return false
        if (carSharingOfferEntity != other.carSharingOfferEntity) return false
        // Date equality compares the instant in milliseconds.
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (bookingStatus != other.bookingStatus) return false
        if (isCancelled != other.isCancelled) return false
        if (canBeUpdated != other.canBeUpdated) return false
        if (canOpenDoors != other.canOpenDoors) return false
        if (canSendAssessment != other.canSendAssessment) return false
        return doorsOpen == other.doorsOpen
    }

    override fun hashCode(): Int {
        // The hash starts from the integer id. Every field compared in equals is folded in, so
        // equal bookings always give equal hashes, even though the field order here differs from
        // equals.
        var result = bookingId
        // Multiplying by 31 before each addition makes the position of a field matter, so swapped
        // values usually hash differently.
        result = 31 * result + startDate.hashCode()
        result = 31 * result + carSharingOfferEntity.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + bookingStatus.hashCode()
        result = 31 * result + isCancelled.hashCode()
        result = 31 * result + canBeUpdated.hashCode()
        result = 31 * result + canOpenDoors.hashCode()
        result = 31 * result + canSendAssessment.hashCode()
        result = 31 * result + doorsOpen.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookingId)
        // The nested offer writes its own fields inline, so reading must take them right after the
        // id.
        carSharingOfferEntity.writeToParcel(parcel, flags)
        // Each date is stored with Java serialization and is cast back to Date when read.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // The status is stored by its constant name. On reading, valueOf needs that exact name and
        // throws IllegalArgumentException for a name that is not a constant.
        parcel.writeString(bookingStatus.name)
        // Each boolean becomes 1 or 0, and reading turns any non-zero int back into true.
        parcel.writeInt(if (isCancelled) 1 else 0)
        parcel.writeInt(if (canBeUpdated) 1 else 0)
        parcel.writeInt(if (canOpenDoors) 1 else 0)
        parcel.writeInt(if (canSendAssessment) 1 else 0)
        parcel.writeInt(if (doorsOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarSharingBookingEntity> {
        override fun createFromParcel(parcel: Parcel): CarSharingBookingEntity {
            // The constructor arguments are read positionally in exactly the order that
            // writeToParcel wrote them.
            return CarSharingBookingEntity(
                parcel.readInt(),
                CarSharingOfferEntity.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                CarSharingBookingStatusUi.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CarSharingBookingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
