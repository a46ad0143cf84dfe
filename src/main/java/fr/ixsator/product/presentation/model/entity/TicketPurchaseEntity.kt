/*
 * Carries one ticket purchase to the presentation layer, both as an invoice list item dated by its
 * purchase time and as a Parcelable. writeToParcel and the Parcel constructor move the eight
 * fields in one fixed order, with the date sent as a serialized object and the status as its enum
 * name.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.model.ticketing.PurchaseStatus
import java.util.Date

data class TicketPurchaseEntity(
    val purchaseId: Int,
    val offerId: Int,
    val ledgerRef: String,
    val priceTaxIncluded: Double,
    val ticketBought: Int,
    val ticketAvailable: Int,
    val purchaseDateTime: Date,
    val purchaseStatus: PurchaseStatus
): Parcelable, InvoiceListItem {

    override fun getCreationDate(): Date = purchaseDateTime

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null ledger reference or
     * status name throws at the !! assertion, and a status name with no matching constant makes
     * valueOf throw.
     */
    constructor(out: Parcel) : this(
        out.readInt(),
        out.readInt(),
        out.readString()!!,
        out.readDouble(),
        out.readInt(),
        out.readInt(),
        out.readSerializable() as Date,
        PurchaseStatus.valueOf(out.readString()!!)
    )

    /**
     * Placeholder purchase: ids of -1, an empty ledger reference, zero price and counts, the
     * current time and a payment-issue status.
     */
    constructor() : this(-1, -1, "", 0.0, 0, 0, Date(), PurchaseStatus.ISSUE_PURCHASE_DURING_PAYMENT)

    companion object {
        val DEFAULT: TicketPurchaseEntity = TicketPurchaseEntity()

        @JvmField
        val CREATOR: Parcelable.Creator<TicketPurchaseEntity?> =
            object : Parcelable.Creator<TicketPurchaseEntity?> {
                override fun createFromParcel(`in`: Parcel): TicketPurchaseEntity {
                    return TicketPurchaseEntity(`in`)
                }

                override fun newArray(size: Int): Array<TicketPurchaseEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(purchaseId)
        out.writeInt(offerId)
        out.writeString(ledgerRef)
        out.writeDouble(priceTaxIncluded)
        out.writeInt(ticketBought)
        out.writeInt(ticketAvailable)
        out.writeSerializable(purchaseDateTime)
        out.writeString(purchaseStatus.name)
    }

}
