/*
 * Describes one crowdsourced event that can be shown in an adapter and passed between Android
 * components. The event type is kept as a class token plus an integer id, and
 * getCrowdsourcingEventType combines them into a concrete event type. writeToParcel and CREATOR
 * must keep the same field order, because the Parcel carries no field names.
 */
package fr.ixsator.product.presentation.model.entity.crowdsourcing

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.crowdsourcing.CrowdsourcingEventType
import fr.ixsator.product.presentation.model.crowdsourcing.EventExtraDataType
import fr.ixsator.product.presentation.model.crowdsourcing.RoadEventType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEquipmentType
import fr.ixsator.product.presentation.model.crowdsourcing.StopEventType
import fr.ixsator.product.presentation.model.crowdsourcing.TripEventType

import java.util.Date

data class EventEntity(
    val id: String = "",
    val eventTypeId: Int = DEFAULT_ID,
    val eventType: Class<*> = StopEventType::class.java,
    val creationDate: Date = Date(),
    val nbLike: Int = 0,
    val nbDislike: Int = 0,
    val isUserLiked: Boolean = false,
    val isUserDisliked: Boolean = false,
    val eventExtraDataType: EventExtraDataType? = null) : Parcelable, AdapterItem {

    companion object {
        /**
         * Default eventTypeId when no type id is given.
         */
        const val DEFAULT_ID = -1

        @JvmField
        val CREATOR: Parcelable.Creator<EventEntity> = object : Parcelable.Creator<EventEntity> {
            // Reads fields in the exact order writeToParcel writes them. Booleans come back from
            // ints, where any non-zero value means true, and a null id fails on the !! assertion.
            override fun createFromParcel(parcel: Parcel) = EventEntity(
                id = parcel.readString()!!,
                eventTypeId = parcel.readInt(),
                eventType = parcel.readSerializable() as Class<*>,
                creationDate = parcel.readSerializable() as Date,
                nbLike = parcel.readInt(),
                nbDislike = parcel.readInt(),
                isUserLiked = parcel.readInt()!=0,
                isUserDisliked = parcel.readInt()!=0,
                eventExtraDataType = parcel.readParcelable(EventEntity::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<EventEntity>(size)
        }
    }

    /**
     * Looks up eventTypeId within the family named by eventType. Any class not listed here is read
     * as a StopEventType id.
     */
    fun getCrowdsourcingEventType(): CrowdsourcingEventType? {
        return if (eventType == StopEventType::class.java) {
            StopEventType.fromId(eventTypeId)
        } else if (eventType == StopEquipmentType::class.java) {
            StopEquipmentType.fromId(eventTypeId) ?: StopEventType.fromId(eventTypeId) // Falls back to StopEventType when no equipment type matches
        } else if (eventType == TripEventType::class.java) {
            TripEventType.fromId(eventTypeId)
        } else if (eventType == RoadEventType::class.java) {
            RoadEventType.fromId(eventTypeId)} else StopEventType.fromId(eventTypeId)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(eventTypeId)
        // The Class token and the Date are written with Java serialization, so the reader uses
        // readSerializable and casts them back.
        out.writeSerializable(eventType)
        out.writeSerializable(creationDate)
        out.writeInt(nbLike)
        out.writeInt(nbDislike)
        // Booleans are stored as ints, 1 for true and 0 for false.
        out.writeInt(if (isUserLiked) 1 else 0)
        out.writeInt(if (isUserDisliked) 1 else 0)
        // The extra data may be null; on the reading side, readParcelable rebuilds it with this
        // class's loader.
        out.writeParcelable(eventExtraDataType, flags)
    }
}
