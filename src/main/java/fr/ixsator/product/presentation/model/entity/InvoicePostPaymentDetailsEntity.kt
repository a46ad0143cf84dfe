/*
 * Groups a date string with a list of partner payment entries as one adapter item that can be
 * parcelled. The list is written as a count followed by each entry inline, and createFromParcel
 * reads the same layout back in the same order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem

data class InvoicePostPaymentDetailsEntity(val date: String, val amountList: List<InvoicePostPaymentPartnerEntity>) : Parcelable, AdapterItem {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(date)
    // The size tells the reader how many partner entries to rebuild; with 3 entries it writes 3,
    // then each entry's own fields.
    out.writeInt(amountList.size)
    amountList.forEach { it.writeToParcel(out, flags) }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<InvoicePostPaymentDetailsEntity> = object : Parcelable.Creator<InvoicePostPaymentDetailsEntity> {
      override fun createFromParcel(parcel: Parcel): InvoicePostPaymentDetailsEntity {
        val date = parcel.readString()!!
        // Must be read right after the date, because writeToParcel writes the count immediately
        // after it.
        val invoicePostPaymentAmountPartnerEntityListSize = parcel.readInt()
        val invoicePostPaymentAmountPartnerEntityList = mutableListOf<InvoicePostPaymentPartnerEntity>()
        (0 until invoicePostPaymentAmountPartnerEntityListSize).forEach { _ ->
          invoicePostPaymentAmountPartnerEntityList.add(InvoicePostPaymentPartnerEntity.CREATOR.createFromParcel(parcel))
        }
        // The rebuilt list keeps the entries in the order they were written.
        return InvoicePostPaymentDetailsEntity(date, invoicePostPaymentAmountPartnerEntityList)
      }

      override fun newArray(size: Int): Array<InvoicePostPaymentDetailsEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
