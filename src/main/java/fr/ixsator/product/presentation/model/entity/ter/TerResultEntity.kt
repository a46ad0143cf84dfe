/*
 * Holds a list of ter offers with a correlation id and an optional latest validity date, and
 * writes them to an Android Parcel and reads them back. writeToParcel and CREATOR must use the
 * same field order: offer count, then the offers, then correlationId, then maxValidityDate.
 */
package fr.ixsator.product.presentation.model.entity.ter

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.entity.AccountMobilityProductEntity
import java.util.Date

data class TerResultEntity(
    val offers: List<TerOfferEntity> = emptyList(),
    val correlationId: String = "",
    val maxValidityDate: Date? = null
) : AccountMobilityProductEntity {

    /**
     * Returns the first offer, and first() throws NoSuchElementException when offers is empty, as
     * it is in DEFAULT.
     */
    val offer: TerOfferEntity
        get() = offers.first()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(offers.size)
            offers.forEach { it.writeToParcel(out, flags) }
            writeString(correlationId)
            writeSerializable(maxValidityDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TerResultEntity> = object : Parcelable.Creator<TerResultEntity> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // The count written first tells how many offers to read before the trailing
                // fields, so a count of 2 reads two offers and then correlationId.
                val numberOfItems = readInt()
                val offers = List(numberOfItems) { TerOfferEntity.CREATOR.createFromParcel(parcel) }
                return@run TerResultEntity(
                    offers,
                    readString(),
                    readSerializable() as Date?
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<TerResultEntity>(size)
        }

        val DEFAULT = TerResultEntity()
    }
}
