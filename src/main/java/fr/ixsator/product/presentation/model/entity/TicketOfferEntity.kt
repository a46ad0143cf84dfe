/*
 * Moves a ticket offer between Android components by flattening it into a Parcel and rebuilding
 * it. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them
 * back in exactly that order, so the two sequences must always be changed together. The nested
 * product and each network are written and read by their own parcel code. Enums travel as their
 * constant names. DEFAULT is an instance built only from the constructor defaults.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.domain.model.ticketing.CategorySaleType

import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so an offer can be built with no arguments; maxInterChanges
 * defaults to 99 while the other counts default to 0.
 */
data class TicketOfferEntity(
    val id: Int = -1,
    override val product: AccountMobilityGenericProductEntity = AccountMobilityGenericProductEntity.DEFAULT,
    val offerName: String = "",
    val description: String = "",
    val offerPriority: Int = 0,
    val offerStartAcceptationDate : Date? = null,
    val offerEndAcceptationDate : Date? = null,
    val priceTaxIncluded: Double = 0.0,
    val priceTaxeFree: Double = 0.0,
    val offerNetworks: List<NetworkEntity> = emptyList(),
    val offerType: OfferTypeUi = OfferTypeUi.UNIT,
    val categorySaleType: CategorySaleType = CategorySaleType.UNIT,
    val maxDuration: Int = 0,
    val maxInterChanges: Int = 99,
    val validityDuration: Int = 0,
    val validityDurationUnit: ValidityDurationUnit = ValidityDurationUnit.UNSET,
    val startValidityConcept: StartValidityConceptUi = StartValidityConceptUi.UNSET,
) : AccountMobilityProductEntity {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // The product is written inline with no marker, so the reader must decode it right after
        // id using the product's own CREATOR.
        product.writeToParcel(out, flags)
        out.writeString(offerName)
        out.writeString(description)
        out.writeInt(offerPriority)
        // Dates go through Java serialization, and a null date is written and read back as null,
        // which matches the nullable Date? fields.
        out.writeSerializable(offerStartAcceptationDate)
        out.writeSerializable(offerEndAcceptationDate)
        out.writeDouble(priceTaxIncluded)
        out.writeDouble(priceTaxeFree)
        // The count comes first so the reader knows how many network records follow; with two
        // networks this writes 2 and then both records.
        out.writeInt(offerNetworks.size)
        offerNetworks.forEach { it.writeToParcel(out, flags) }
        // Enums are stored by name, and valueOf on the reading side throws
        // IllegalArgumentException if a stored name matches no constant.
        out.writeString(offerType.name)
        out.writeString(categorySaleType.name)
        out.writeInt(maxDuration)
        out.writeInt(maxInterChanges)
        out.writeInt(validityDuration)
        out.writeString(validityDurationUnit.name)
        out.writeString(startValidityConcept.name)
    }

    class Creator : Parcelable.Creator<TicketOfferEntity> {
        override fun createFromParcel(parcel: Parcel): TicketOfferEntity {
            val id = parcel.readInt()
            val product = AccountMobilityGenericProductEntity.CREATOR.createFromParcel(parcel)
            // The !! depends on writeToParcel writing non-null strings here; reading a null would
            // throw NullPointerException.
            val offerName = parcel.readString()!!
            val description = parcel.readString()!!
            val offerPriority = parcel.readInt()
            val offerStartAcceptationDate = parcel.readSerializable() as Date?
            val offerEndAcceptationDate = parcel.readSerializable() as Date?
            val priceTaxIncluded = parcel.readDouble()
            val priceTaxeFree = parcel.readDouble()
            val networksSize = parcel.readInt()
            // The list is pre-sized with the count read above; a count of 0 gives an empty list.
            val offerNetworks = ArrayList<NetworkEntity>(networksSize).apply {
                repeat(networksSize) {
                    // Each network is rebuilt by NetworkEntity's own creator, which consumes
                    // exactly what that network's writeToParcel wrote.
                    add(parcelableCreator<NetworkEntity>().createFromParcel(parcel))
                }
            }
            val offerType = OfferTypeUi.valueOf(parcel.readString()!!)
            val categorySaleType = CategorySaleType.valueOf(parcel.readString()!!)
            val maxDuration = parcel.readInt()
            val maxInterChanges = parcel.readInt()
            val validityDuration = parcel.readInt()
            val validityDurationUnit = ValidityDurationUnit.valueOf(parcel.readString()!!)
            val startValidityConcept = StartValidityConceptUi.valueOf(parcel.readString()!!)
            return TicketOfferEntity(id, product, offerName, description, offerPriority, offerStartAcceptationDate, offerEndAcceptationDate, priceTaxIncluded, priceTaxeFree, offerNetworks, offerType, categorySaleType, maxDuration, maxInterChanges, validityDuration, validityDurationUnit, startValidityConcept)
        }

        override fun newArray(size: Int) = arrayOfNulls<TicketOfferEntity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketOfferEntity> = Creator()

        val DEFAULT = TicketOfferEntity()
    }
}
