/*
 * Holds a service name and an amount as one line item that can be shown as an adapter item and
 * passed through a Parcel.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem

data class InvoiceDetailsEShopEntity(val serviceName: String = "", val amount: Double = 0.0) : Parcelable, AdapterItem {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no length or marker, so a parent parcel can embed this entry inline and read it back
     * with CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serviceName)
        out.writeDouble(amount)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InvoiceDetailsEShopEntity> = object : Parcelable.Creator<InvoiceDetailsEShopEntity> {

            override fun createFromParcel(parcel: Parcel): InvoiceDetailsEShopEntity {
                // Reads the string and then the double, the same order writeToParcel uses;
                // swapping either side shifts every later read in the stream.
                return InvoiceDetailsEShopEntity(parcel.readString()!!, parcel.readDouble())
            }

            override fun newArray(size: Int): Array<InvoiceDetailsEShopEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
