/*
 * Holds one planned trip: its index, its ordered sections, optional departure and arrival dates,
 * and a duration in seconds. It parcels itself by hand. The sections are written inline through
 * each section's writeToParcel and read back through TripSectionResultEntity.CREATOR, so the field
 * order in writeToParcel and createFromParcel must match.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.TripResultItem
import java.util.Date

/**
 * One trip found by the trip planner, listed with its sections from departure to arrival.
 */
data class TripResultEntity(
    val tripIndex: Int = 0,
    val sections: List<TripSectionResultEntity> = emptyList(),
    val departureDate: Date? = null,
    val arrivalDate: Date? = null,
    val durationInSeconds: Int = 0
) : TripResultItem {

    override fun describeContents() = 0

    /**
     * The sections are written as a count followed by each section; CREATOR reads them back in
     * that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tripIndex)
        // The section count must come before the sections so the reader can rebuild the list. An
        // empty list writes 0.
        out.writeInt(sections.size)
        sections.forEach { it.writeToParcel(out, flags) }
        // Dates go through Java serialization. A null date is written as null and read back as
        // null.
        out.writeSerializable(departureDate)
        out.writeSerializable(arrivalDate)
        out.writeInt(durationInSeconds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripResultEntity> = object : Parcelable.Creator<TripResultEntity> {
            override fun createFromParcel(parcel: Parcel): TripResultEntity {
                // Read into locals first so the reads happen strictly in write order: index,
                // count, sections, then the remaining fields.
                val tripIndex = parcel.readInt()
                val sectionCreator = TripSectionResultEntity.CREATOR
                // List(n) calls the creator n times in order. A count of 0 yields an empty list
                // without reading any section.
                val sections = List(parcel.readInt()) { sectionCreator.createFromParcel(parcel) }
                return TripResultEntity(
                    tripIndex = tripIndex,
                    sections = sections,
                    departureDate = parcel.readSerializable() as Date?,
                    arrivalDate = parcel.readSerializable() as Date?,
                    durationInSeconds = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TripResultEntity?> = arrayOfNulls(size)
        }
    }
}
