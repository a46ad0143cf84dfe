/*
 * Holds a basket's id, total price in cents, transaction id and offer items. It is passed through
 * a Parcel by writing the three scalar fields, then the item count followed by each item, and
 * CREATOR reads them back in that same order.
 */
package fr.ixsator.product.presentation.model.entity.ticketing

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.ViewModel

data class BasketEntity(
    val id: Int = -1,
    val priceInCents: Int = 0,
    val transactionId: String = "",
    val offerItemEntityList: List<OfferItemEntity> = emptyList()
) : ViewModel,
    Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BasketEntity> = object : Parcelable.Creator<BasketEntity> {

            override fun createFromParcel(source: Parcel): BasketEntity {
                return BasketEntity(
                    id = source.readInt(),
                    priceInCents = source.readInt(),
                    transactionId = source.readString()!!,
                    offerItemEntityList = (0 until source.readInt()).map {
                        OfferItemEntity.CREATOR.createFromParcel(source)
                    }
                )
            }

            override fun newArray(size: Int): Array<BasketEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeInt(priceInCents)
            writeString(transactionId)
            writeInt(offerItemEntityList.size)
            offerItemEntityList.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }
}
