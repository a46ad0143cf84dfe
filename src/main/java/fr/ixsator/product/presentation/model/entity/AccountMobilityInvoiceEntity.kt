/*
 * Describes one invoice as a parcelable list item carrying a list of pre-payment details and an
 * optional post-payment detail, each parcelled through its own writeToParcel and CREATOR.
 * writeToParcel lays out the scalar fields, then a count-prefixed list, then a 0 or 1 presence
 * marker before the optional detail, then downloadStateType, and createFromParcel must consume
 * exactly that sequence from the same Parcel. Equality and hashing look only at id, reference,
 * dateCreation and totalAmount.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * dateCreation defaults to the moment of construction, so two all-default instances built at
 * different milliseconds are unequal.
 */
data class AccountMobilityInvoiceEntity(
    val id: String = "",
    val reference: String = "",
    val totalAmount: Double = 0.0,
    val dateCreation: Date = Date(),
    val labelDateCreation: String = "",
    val invoiceUrl: String = "",
    val invoicePrePaymentDetailsEntityList: List<InvoicePrePaymentDetailsEntity> = emptyList(),
    val invoicePostPaymentDetailEntity: InvoicePostPaymentDetailsEntity? = null,
    val downloadStateType: Int = DEFAULT_DOWNLOAD_STATE_TYPE
) : InvoiceListItem {

    companion object {

        /**
         * Used only as the constructor default; it travels through the parcel as a plain int like
         * any other value.
         */
        private const val DEFAULT_DOWNLOAD_STATE_TYPE = -1

        @JvmField
        val CREATOR: Parcelable.Creator<AccountMobilityInvoiceEntity> =
                object : Parcelable.Creator<AccountMobilityInvoiceEntity> {
                    override fun createFromParcel(source: Parcel): AccountMobilityInvoiceEntity {
                        val id = source.readString()!!
                        val reference = source.readString()!!
                        val totalAmount = source.readDouble()
                        // The non-null cast holds because dateCreation is never null when written.
                        val dateCreation = source.readSerializable() as Date
                        val labelDateCreation = source.readString()!!
                        val invoiceUrl = source.readString()!!


                        // A count of 0 leaves the list empty; for a count of 2, the loop reads two
                        // nested details in list order, each read advancing the shared Parcel
                        // position.
                        val invoicePrePaymentDetailsEntityListSize = source.readInt()
                        val invoicePrePaymentDetailsEntityList = mutableListOf<InvoicePrePaymentDetailsEntity>()
                        for (i in 0 until invoicePrePaymentDetailsEntityListSize) {
                            invoicePrePaymentDetailsEntityList.add(
                                InvoicePrePaymentDetailsEntity.CREATOR.createFromParcel(
                                    source
                                )
                            )
                        }

                        // A 0 marker means nothing was written after it for this detail, so no
                        // nested read happens.
                        val invoicePostPaymentDetailIsNull = source.readInt() == 0
                        val invoicePostPaymentDetailEntity = if (invoicePostPaymentDetailIsNull) {
                            null
                        } else {
                            InvoicePostPaymentDetailsEntity.CREATOR.createFromParcel(source)
                        }


                        val downloadStateType = source.readInt()

                        return AccountMobilityInvoiceEntity(
                            id = id,
                            reference = reference,
                            totalAmount = totalAmount,
                            dateCreation = dateCreation,
                            labelDateCreation = labelDateCreation,
                            invoiceUrl = invoiceUrl,
                            invoicePrePaymentDetailsEntityList = invoicePrePaymentDetailsEntityList,
                            invoicePostPaymentDetailEntity = invoicePostPaymentDetailEntity,
                            downloadStateType = downloadStateType
                        )
                    }

                    override fun newArray(size: Int): Array<AccountMobilityInvoiceEntity?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    /**
     * Satisfies InvoiceListItem by returning dateCreation unchanged.
     */
    override fun getCreationDate(): Date {
        return dateCreation
    }

    /**
     * Invoices differing only in labelDateCreation, invoiceUrl, the detail entities or
     * downloadStateType compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AccountMobilityInvoiceEntity
        if (id != other.id) return false
        if (reference != other.reference) return false
        if (dateCreation != other.dateCreation) return false
        return totalAmount == other.totalAmount
    }

    /**
     * Hashes the same four fields that equals compares, so equal invoices share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + dateCreation.hashCode()
        result = 31 * result + totalAmount.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(reference)
        out.writeDouble(totalAmount)
        out.writeSerializable(dateCreation)
        out.writeString(labelDateCreation)
        out.writeString(invoiceUrl)

        // Each nested writeToParcel must mirror its CREATOR exactly, or every field written after
        // it is read from the wrong position.
        out.writeInt(invoicePrePaymentDetailsEntityList.size)
        invoicePrePaymentDetailsEntityList.forEach { invoicePrePaymentDetailsEntity ->
            invoicePrePaymentDetailsEntity.writeToParcel(out, flags)
        }

        if (invoicePostPaymentDetailEntity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            invoicePostPaymentDetailEntity.writeToParcel(out, flags)
        }

        // Written last to match the final read in createFromParcel.
        out.writeInt(downloadStateType)
    }
}
