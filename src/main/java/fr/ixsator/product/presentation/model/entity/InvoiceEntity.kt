/*
 * Describes an invoice with its reference, two dates, total and e-shop detail lines, usable as an
 * adapter item and as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in step:
 * two strings, two serialized Dates, the total, a count followed by each detail entry written
 * inline, then the download state.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem
import java.util.Date

data class InvoiceEntity(val id: String = EMPTY_STRING,
                         val reference: String = EMPTY_STRING,
                         val period: Date = Date(),
                         val billedAt: Date = Date(),
                         val totalAmount: Double = DEFAULT_DOUBLE,
                         val invoiceDetailsEntityList: List<InvoiceDetailsEShopEntity> = listOf(),
                         val downloadStateType: Int = DEFAULT_DOWNLOAD_STATE_TYPE
) : Parcelable, AdapterItem {

  // downloadStateType is left out of equality and hashing
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Rejects null and any object of another class before the cast below.
    if (javaClass != other?.javaClass) return false

    other as InvoiceEntity

    if (id != other.id) return false
    if (reference != other.reference) return false
    if (period != other.period) return false
    if (billedAt != other.billedAt) return false
    if (totalAmount != other.totalAmount) return false
    if (invoiceDetailsEntityList != other.invoiceDetailsEntityList) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + reference.hashCode()
    result = 31 * result + period.hashCode()
    result = 31 * result + billedAt.hashCode()
    result = 31 * result + totalAmount.hashCode()
    // The list hash depends on element order, in line with the list comparison in equals.
    result = 31 * result + invoiceDetailsEntityList.hashCode()
    return result
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(reference)
    out.writeSerializable(period)
    out.writeSerializable(billedAt)
    out.writeDouble(totalAmount)
    // The count prefix tells the reader how many detail entries follow; with 2 details it writes
    // 2, then two string and double pairs.
    out.writeInt(invoiceDetailsEntityList.size)
    // Each detail writes itself with no wrapper, so the reader must call
    // InvoiceDetailsEShopEntity.CREATOR directly, once per counted entry.
    invoiceDetailsEntityList.forEach { it.writeToParcel(out, flags) }
    out.writeInt(downloadStateType)
  }

  companion object {
    private const val EMPTY_STRING = ""
    private const val DEFAULT_DOUBLE = 0.0
    /**
     * Download state used when the constructor gets none; it is still written to and read from the
     * parcel.
     */
    private const val DEFAULT_DOWNLOAD_STATE_TYPE = -1
    @JvmField val CREATOR: Parcelable.Creator<InvoiceEntity> = object : Parcelable.Creator<InvoiceEntity> {
      override fun createFromParcel(parcel: Parcel): InvoiceEntity {
        val id = parcel.readString()!!
        val reference = parcel.readString()!!
        // The Date was written with writeSerializable, so it comes back as a Serializable and has
        // to be cast.
        val period = parcel.readSerializable() as Date
        val billedAt = parcel.readSerializable() as Date
        val totalAmount = parcel.readDouble()
        // With a count of 0 the loop below never runs, leaving an empty detail list.
        val invoiceDetailsEntityListSize = parcel.readInt()
        val invoiceDetailsEntityList = mutableListOf<InvoiceDetailsEShopEntity>()
        (0 until invoiceDetailsEntityListSize).forEach { _ ->
          invoiceDetailsEntityList.add(InvoiceDetailsEShopEntity.CREATOR.createFromParcel(parcel))
        }
        // Read last because it is written last, after every detail entry.
        val downloadedStateType = parcel.readInt()
        return InvoiceEntity(id, reference, period, billedAt, totalAmount, invoiceDetailsEntityList, downloadedStateType)
      }

      override fun newArray(size: Int): Array<InvoiceEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}
