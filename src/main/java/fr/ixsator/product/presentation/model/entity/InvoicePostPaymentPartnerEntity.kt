/*
 * Carries a partner name, an amount and a service description, and moves them through an Android
 * Parcel. CREATOR rebuilds an instance by reading the fields in the same order that writeToParcel
 * writes them.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class InvoicePostPaymentPartnerEntity(val partnerName: String, val amount: Double, val serviceDescription: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoicePostPaymentPartnerEntity> {
            // Reads a string, a double, then a string, mirroring writeToParcel; a null string in
            // the parcel throws at the !! assertion.
            override fun createFromParcel(parcel: Parcel) = InvoicePostPaymentPartnerEntity(parcel.readString()!!, parcel.readDouble(), parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<InvoicePostPaymentPartnerEntity?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerName)
        parcel.writeDouble(amount)
        parcel.writeString(serviceDescription)
    }
}
