package fr.ixsator.product.presentation.model.entity.ter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.R
import fr.ixsator.product.presentation.model.AdapterItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A TER journey proposal as shown on screen: its price (amountInCent holds the amount in euros, as
 * its callers turn it into cents), times and the quote of its product.
 */
data class TerOfferEntity(
    val proposalId: String = "",
    val amountInCent: Double = 0.0,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val duration: String = "",
    val isNonStop: Boolean = false,
    val quote: TerQuoteEntity = TerQuoteEntity(quotesId = "")
) : Parcelable, AdapterItem {

    /** Departure time, "HH:mm", empty without a date. */
    val startHourLabel: String
        get() = startDate?.let { hourFormat().format(it) }.orEmpty()

    /** Arrival time, "HH:mm", empty without a date. */
    val endHourLabel: String
        get() = endDate?.let { hourFormat().format(it) }.orEmpty()

    /** Arrival time, followed by the number of days later when the train arrives after the day it leaves. */
    val endHourLabelFormatted: String
        get() {
            val start = startDate ?: return endHourLabel
            val end = endDate ?: return endHourLabel
            val days = dayNumber(end) - dayNumber(start)
            return if (days > 0) "$endHourLabel (+$days)" else endHourLabel
        }

    /** "Direct", or the number of connections: one at each via station. */
    fun getFormattedTransferNumberLabel(context: Context): String {
        val transfers = quote.viaCommercialRelation.size
        return if (isNonStop || transfers == 0) context.getString(R.string.ter_trip_direct)
        else context.resources.getQuantityString(R.plurals.ter_trip_transfers, transfers, transfers)
    }

    private fun hourFormat() = SimpleDateFormat("HH:mm", Locale.FRANCE)

    private fun dayNumber(date: Date): Long {
        val calendar = Calendar.getInstance().apply { time = date }
        val offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
        return (date.time + offset) / 86_400_000L
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(proposalId)
        out.writeDouble(amountInCent)
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeString(duration)
        out.writeInt(if (isNonStop) 1 else 0)
        quote.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        val DEFAULT = TerOfferEntity()

        @JvmField
        val CREATOR: Parcelable.Creator<TerOfferEntity> = object : Parcelable.Creator<TerOfferEntity> {
            override fun createFromParcel(parcel: Parcel): TerOfferEntity {
                return TerOfferEntity(
                    proposalId = parcel.readString()!!,
                    amountInCent = parcel.readDouble(),
                    startDate = parcel.readSerializable() as Date?,
                    endDate = parcel.readSerializable() as Date?,
                    duration = parcel.readString()!!,
                    isNonStop = parcel.readInt() != 0,
                    quote = TerQuoteEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TerOfferEntity?> = arrayOfNulls(size)
        }
    }
}
