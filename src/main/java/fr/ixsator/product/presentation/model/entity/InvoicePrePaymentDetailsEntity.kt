/*
 * Holds pre-payment invoice details for display as an AdapterItem and passes them through a
 * Parcel. Every field has a default, so an empty instance has blank strings and a zero total.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem

data class InvoicePrePaymentDetailsEntity(
    val partnerName: String = "",
    val reference: String = "",
    val productName: String = "",
    val serviceName: String = "",
    val totalAmount: Double = 0.0
) : Parcelable, AdapterItem {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoicePrePaymentDetailsEntity> {
            // Reads four strings and then one double, the exact order writeToParcel uses; reading
            // in any other order would put values into the wrong fields.
            override fun createFromParcel(parcel: Parcel) = InvoicePrePaymentDetailsEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<InvoicePrePaymentDetailsEntity?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(partnerName)
        out.writeString(reference)
        out.writeString(productName)
        out.writeString(serviceName)
        out.writeDouble(totalAmount)
    }
}
