/*
 * Holds the validation state of a ticket for adapters and for passing between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel share one order of fifteen values.
 * Dates travel as serialized objects that may be null, and the offer type travels as its enum
 * name. Helper methods turn the stored second counts into milliseconds or whole minutes.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.presentation.model.AdapterItem
import java.util.Date

class TicketValidationEntity(
    val id: Int,
    val validityStartLabel: String,
    val validationStartDate: Date?,
    val validityEndLabel: String,
    val validationEndDate: Date?,
    val validationInterchangeDate: Date?,
    val remainingTimes: Int,
    val totalSeconds: Int,
    val ticketCount: Int,
    val signature: String?,
    val interchangeCount: Int,
    val offerId: Int,
    val offerType: OfferType,
    val networkId: Int,
    val purchaseId: Int
) : Parcelable, AdapterItem {

    /**
     * Must mirror writeToParcel field by field. The two labels and the offer type name are
     * asserted non-null, while the three dates and the signature may come back null.
     */
    constructor(`in`: Parcel) : this(
        `in`.readInt(),
        `in`.readString()!!,
        `in`.readSerializable() as Date?,
        `in`.readString()!!,
        `in`.readSerializable() as Date?,
        `in`.readSerializable() as Date?,
        `in`.readInt(),
        `in`.readInt(),
        `in`.readInt(),
        `in`.readString(),
        `in`.readInt(),
        `in`.readInt(),
        OfferType.valueOf(`in`.readString()!!),
        `in`.readInt(),
        `in`.readInt()
    )

    /**
     * The default is one UNIT ticket with no dates, offer id -1 and zero durations.
     */
    constructor() : this(0, "", null, "", null, null, 0, 0, 1, "", 0, -1, OfferType.UNIT, 0, 0)

    companion object {
        val DEFAULT: TicketValidationEntity = TicketValidationEntity()

        @JvmField
        val CREATOR: Parcelable.Creator<TicketValidationEntity?> =
            object : Parcelable.Creator<TicketValidationEntity?> {
                override fun createFromParcel(`in`: Parcel): TicketValidationEntity {
                    return TicketValidationEntity(`in`)
                }

                override fun newArray(size: Int): Array<TicketValidationEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Multiplying by the Long 1000L widens the value before multiplying, so large second counts do
     * not overflow Int; for example, 90 seconds gives 90000.
     */
    fun durationInMilliSeconde(): Long = totalSeconds * 1000L
    /**
     * Integer division truncates: 90 seconds gives 1 minute, and 59 seconds gives 0.
     */
    fun durationInMinutes(): Int = totalSeconds / 60
    fun remainingTimesInMilliSeconde(): Long = remainingTimes * 1000L

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(validityStartLabel)
        out.writeSerializable(validationStartDate)
        out.writeString(validityEndLabel)
        out.writeSerializable(validationEndDate)
        out.writeSerializable(validationInterchangeDate)
        out.writeInt(remainingTimes)
        out.writeInt(totalSeconds)
        out.writeInt(ticketCount)
        out.writeString(signature)
        out.writeInt(interchangeCount)
        out.writeInt(offerId)
        out.writeString(offerType.name)
        out.writeInt(networkId)
        out.writeInt(purchaseId)
    }

}
