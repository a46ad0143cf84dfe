/*
 * Holds a product category name as a Parcelable adapter item. The name travels through a Parcel as
 * a single string, and isUnit compares it with the server value of OfferType.UNIT.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.model.ticketing.OfferType
import fr.ixsator.product.presentation.model.AdapterItem

data class AccountMobilityProductCategoryEntity(
    val categoryName: String = ""
) : Parcelable, AdapterItem {

    /**
     * An exact, case-sensitive string comparison, so any difference in spelling gives false.
     */
    val isUnit get() = categoryName == OfferType.UNIT.serverValue

    override fun toString() = categoryName

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountMobilityProductCategoryEntity> {
            override fun createFromParcel(parcel: Parcel): AccountMobilityProductCategoryEntity {
                return AccountMobilityProductCategoryEntity(
                        categoryName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AccountMobilityProductCategoryEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(categoryName)
        }
    }
}
