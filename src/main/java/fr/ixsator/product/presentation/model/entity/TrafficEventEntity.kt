/*
 * Describes one traffic event in a form that can cross Android component boundaries as a
 * Parcelable: its type, place, description, date and time strings and an optional state.
 * writeToParcel and the Parcel constructor carry the eleven fields in one shared order, and every
 * string except state is read as non-null. equals and hashCode are written out over every field,
 * so two events match only when all eleven values match.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TrafficEventEntity(
    val typeName: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val description: String,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    val eventType: String,
    val state: String?
) : Parcelable {

    /**
     * Empty event: blank strings, coordinates set to NO_LATITUDE and NO_LONGITUDE, and a null
     * state.
     */
    constructor(): this(
        "", "", NO_LATITUDE, NO_LONGITUDE, "",
        "", "", "", "", "", null
    )

    /**
     * Reads the fields in writeToParcel's order. Only state may be null; a null in any other
     * string field throws at the !! assertion.
     */
    constructor(out: Parcel): this(
        out.readString()!!,
        out.readString()!!,
        out.readDouble(),
        out.readDouble(),
        out.readString()!!,
        out.readString()!!,
        out.readString()!!,
        out.readString()!!,
        out.readString()!!,
        out.readString()!!,
        out.readString()
    )

    // Coordinates are compared as plain doubles (IEEE equality)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of any subclass never equals this
        // one.
        if (javaClass != other?.javaClass) return false

        other as TrafficEventEntity

        if (typeName != other.typeName) return false
        if (name != other.name) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (description != other.description) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (eventType != other.eventType) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Folds each field's hash into the running result, multiplying by 31 before adding the next
     * field, in the same order that equals compares the fields.
     */
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + eventType.hashCode()
        // A null state adds 0.
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(typeName)
        out.writeString(name)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(description)
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeString(startTime)
        out.writeString(endTime)
        out.writeString(eventType)
        out.writeString(state)
    }

    companion object {
        const val NO_SERVER_ID: Int = 0
        const val NO_EVENT_TYPE_ID: Int = 0
        /**
         * A value of 0.0 marks a missing coordinate, so a default event sits at latitude 0,
         * longitude 0.
         */
        const val NO_LATITUDE: Double = 0.0
        const val NO_LONGITUDE: Double = 0.0
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficEventEntity?> = object : Parcelable.Creator<TrafficEventEntity?> {
            override fun createFromParcel(`in`: Parcel): TrafficEventEntity? = TrafficEventEntity(`in`)
            override fun newArray(size: Int): Array<TrafficEventEntity?> = arrayOfNulls(size)
        }
    }

}
