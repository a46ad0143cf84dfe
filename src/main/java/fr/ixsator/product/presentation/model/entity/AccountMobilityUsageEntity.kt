/*
 * Wraps one generic mobility product so it can act as an account mobility product, and parcels it
 * by handing both directions to that product's own parcel code.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class AccountMobilityUsageEntity(override val product: AccountMobilityGenericProductEntity = AccountMobilityGenericProductEntity.DEFAULT) : AccountMobilityProductEntity {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountMobilityUsageEntity> {
            // This class adds no fields of its own, so it reads exactly what writeToParcel writes;
            // changing only one side would misread the parcel.
            override fun createFromParcel(parcel: Parcel): AccountMobilityUsageEntity =
                    AccountMobilityUsageEntity(AccountMobilityGenericProductEntity.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<AccountMobilityUsageEntity?> = arrayOfNulls(size)
        }

        val DEFAULT: AccountMobilityUsageEntity = AccountMobilityUsageEntity()

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.writeToParcel(parcel, flags)
    }

}
