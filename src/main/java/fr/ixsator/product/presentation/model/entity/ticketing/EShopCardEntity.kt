/*
 * Holds one card's identity, holder details, status flags, balance and offers, and turns it into
 * an Android Parcel and back. writeToParcel writes the fields in a fixed order, with the offer
 * list written as a count followed by each offer. CREATOR.createFromParcel reads them back in
 * exactly that order, so the two methods must always change together.
 */
package fr.ixsator.product.presentation.model.entity.ticketing

import android.os.Parcel
import android.os.Parcelable

data class EShopCardEntity(
    val cardId: Int,
    val cardSerialNumber: String,
    val expirationDate: String,
    val holderBirthDate: String,
    val isBlacklisted: Boolean,
    val isInvalid: Boolean,
    val userId: Int,
    val firstName: String,
    val lastName: String,
    val cardBalanceInCents: Int,
    val offersOnCard: List<OfferOnCardEntity>,
    val holderProfileDefinitionLabel: String,
    val holderProfileDefinitionExpirationDate: String?,
    val defaultCeb: String?
) : Parcelable {

    /**
     * The order of these writes is the format itself: a Parcel carries no field names, so adding,
     * removing or reordering a line shifts every value read after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(cardId)
            writeString(cardSerialNumber)
            writeString(expirationDate)
            writeString(holderBirthDate)
            // Booleans are written as ints, 1 for true and 0 for false; the reader treats any
            // nonzero int as true.
            writeInt(if (isBlacklisted) 1 else 0)
            writeInt(if (isInvalid) 1 else 0)
            writeInt(userId)
            writeString(firstName)
            writeString(lastName)
            writeInt(cardBalanceInCents)
            // The size goes first so the reader knows how many offers to read back; with two
            // offers this writes 2 and then each offer's own fields one after the other.
            writeInt(offersOnCard.size)
            for (item in offersOnCard) {
                item.writeToParcel(out, flags)
            }
            writeString(holderProfileDefinitionLabel)
            // These two values may be null; writeString accepts null and readString returns it as
            // null.
            writeString(holderProfileDefinitionExpirationDate)
            writeString(defaultCeb)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EShopCardEntity> {
        override fun createFromParcel(parcel: Parcel): EShopCardEntity {
            var cardId = 0
            var cardSerialNumber: String? = null
            var expirationDate: String? = null
            var holderBirthDate: String? = null
            var isBlacklisted = false
            var isInvalid = false
            var userId = 0
            var firstName: String? = null
            var lastName: String? = null
            var cardBalanceInCents = 0
            var offers = ArrayList<OfferOnCardEntity>()
            var holderProfileDefinitionLabel: String? = null
            var holderProfileDefinitionExpirationDate: String? = null
            var defaultCeb: String? = null

            parcel.apply {
                cardId = readInt()
                cardSerialNumber = readString()
                expirationDate = readString()
                holderBirthDate = readString()
                isBlacklisted = readInt() != 0
                isInvalid = readInt() != 0
                userId = readInt()
                firstName = readString()
                lastName = readString()
                cardBalanceInCents = readInt()

                // The count read here sizes the list, and each OfferOnCardEntity reads its own
                // fields from the same parcel before the label is read.
                val offersSize = readInt()
                offers = ArrayList<OfferOnCardEntity>(offersSize).apply {
                    for (i in 0 until offersSize) {
                        add(OfferOnCardEntity.CREATOR.createFromParcel(parcel))
                    }
                }

                holderProfileDefinitionLabel = readString()
                holderProfileDefinitionExpirationDate = readString()
                defaultCeb = readString()
            }

            // If a required string comes back null, its !! throws a NullPointerException instead
            // of building the object; the last two values stay nullable.
            return EShopCardEntity(
                cardId,
                cardSerialNumber!!,
                expirationDate!!,
                holderBirthDate!!,
                isBlacklisted,
                isInvalid,
                userId,
                firstName!!,
                lastName!!,
                cardBalanceInCents,
                offers,
                holderProfileDefinitionLabel!!,
                holderProfileDefinitionExpirationDate,
                defaultCeb
            )
        }

        override fun newArray(size: Int): Array<EShopCardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
