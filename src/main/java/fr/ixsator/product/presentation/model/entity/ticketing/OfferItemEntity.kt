/*
 * A single item with an id, description, price in cents and VAT rate, usable both as an adapter
 * entry and as a Parcel. writeToParcel writes the four fields as int, string, int, int, and
 * CREATOR.createFromParcel reads them back in that same order.
 */
package fr.ixsator.product.presentation.model.entity.ticketing

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem

data class OfferItemEntity(
    val id: Int,
    val itemDescription: String,
    val priceInCents: Int,
    val vatRate: Int
) : AdapterItem, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(itemDescription)
            writeInt(priceInCents)
            writeInt(vatRate)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OfferItemEntity> {
        override fun createFromParcel(parcel: Parcel): OfferItemEntity {
            var id = 0
            var itemDescription: String? = null
            var priceInCents = 0
            var vatRate = 0

            parcel.apply {
                id = readInt()
                itemDescription = readString()
                priceInCents = readInt()
                vatRate = readInt()
            }

            // A null description read from the parcel makes !! throw a NullPointerException rather
            // than build the item.
            return OfferItemEntity(
                id,
                itemDescription!!,
                priceInCents,
                vatRate
            )
        }

        override fun newArray(size: Int): Array<OfferItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
