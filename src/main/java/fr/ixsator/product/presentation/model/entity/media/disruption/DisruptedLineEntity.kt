/*
 * Describes one disrupted line for list adapters and passes it between Android components as a
 * Parcel. Three secondary constructors map a domain DisruptedLine, an AffectedLine, or the
 * DisruptedLineEntity class of the parent entity package onto the same fields. None of them sets
 * the trip point, so it stays null. Parceling writes six strings, then a 0 or 1 flag, and the trip
 * point only after a 1. The Creator reads everything back in that order.
 */
package fr.ixsator.product.presentation.model.entity.media.disruption

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.domain.model.disruptions.AffectedLine
import fr.ixsator.product.domain.model.media.disruption.DisruptedLine
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class DisruptedLineEntity(val name : String,
                               val number : String,
                               val color : String,
                               val transportMode: TransportModeType,
                               val networkName : String,
                               val id: String,
                               val logicalTripPointEntity : TripPointEntity? = null) : AdapterItem, Parcelable {

    constructor(item: DisruptedLine) : this(item.name,
                                            item.number,
                                            item.color,
                                            TransportModeType.fromAlias(item.transportMode),
                                            item.networkName,
                                            item.id)

    /**
     * internalId becomes the id string through toString, as in the next constructor.
     */
    constructor(item: AffectedLine) : this(item.lineName,
                                            item.lineNumber,
                                            item.lineColor,
                                            item.transportModeType,
                                            item.network.name,
                                            item.internalId.toString())

    /**
     * The fully qualified name is needed because that class has the same simple name as this one
     * but lives in the parent entity package.
     */
    constructor(item : fr.ixsator.product.presentation.model.entity.DisruptedLineEntity) : this(item.name,
                                                                                     item.number,
                                                                                     item.color,
                                                                                    item.transportMode,
                                                                                    item.networkName,
                                                                                    item.internalId.toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(color)
        // The enum is written by its constant name so createFromParcel can restore it with
        // valueOf, which throws if the name read is not a constant of TransportModeType.
        parcel.writeString(transportMode.name)
        parcel.writeString(networkName)
        parcel.writeString(id)

        // The flag lets the reader tell an absent trip point from one whose fields follow;
        // skipping it would shift every later read.
        if(logicalTripPointEntity == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            logicalTripPointEntity.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DisruptedLineEntity> {
        override fun createFromParcel(parcel: Parcel): DisruptedLineEntity {
            return DisruptedLineEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                TransportModeType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,

                if(parcel.readInt() == 0) null
                else TripPointEntity.CREATOR.createFromParcel(parcel),

                )
        }

        override fun newArray(size: Int): Array<DisruptedLineEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisruptedLineEntity> = Creator()
    }
}
