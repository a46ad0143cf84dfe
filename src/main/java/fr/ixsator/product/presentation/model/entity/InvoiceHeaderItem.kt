/*
 * Marks a month in an invoice list, reporting that month as its creation date. Only the month is
 * parcelled, written as a serializable Date.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class InvoiceHeaderItem(val month: Date) : InvoiceListItem, Parcelable {
    override fun getCreationDate(): Date = month

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(month)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceHeaderItem> {
        override fun createFromParcel(parcel: Parcel): InvoiceHeaderItem {
            // Casts the serializable back to the Date that writeToParcel wrote.
            return InvoiceHeaderItem(parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<InvoiceHeaderItem?> {
            return arrayOfNulls(size)
        }
    }
}
