/*
 * Describes one mobility service for the account screens, with its text, icon links, status,
 * missing-information states and usage entries, and passes it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order. Each
 * list is written as a count followed by its items, and each enum is written by name. The entity
 * is both an adapter item and an AccountMaaSEntityItem that reports the ACCOUNT_MOBILITY type.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.account.AccountMobilityMissingInformationStateUi
import fr.ixsator.product.presentation.model.type.AccountMaaSEntityItemType
import fr.ixsator.product.presentation.model.type.AccountMobilityServiceStatusType

data class AccountMobilityServiceEntity(
        val id: String = "",
        val code: String = "",
        val description: String = "",
        val iconUrl: String = "",
        val consumptionAmount: Double = 0.0,
        val status: AccountMobilityServiceStatusType = AccountMobilityServiceStatusType.UNKNOWN,
        val deActivationStatesUi: List<AccountMobilityMissingInformationStateUi> = emptyList(),
        val partnerDescription: String = "",
        val partnerIcon: String = "",
        val termsOfSalesLabel: String = "",
        val termsOfSalesText: String = "",
        val termsOfServicesLabel: String = "",
        val termsOfServicesText: String = "",
        val variousTermsLabel: String = "",
        val variousTermsText: String = "",
        val usageProductEntities: List<AccountMobilityUsageEntity> = emptyList(),
        val useShoppingBasket: Boolean = true
): Parcelable, AdapterItem, AccountMaaSEntityItem {

    override fun getType() = AccountMaaSEntityItemType.ACCOUNT_MOBILITY

    companion object {

        /**
         * An instance built entirely from the defaults: empty strings, a zero amount, UNKNOWN
         * status, empty lists and useShoppingBasket set to true.
         */
        val DEFAULT = AccountMobilityServiceEntity()

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountMobilityServiceEntity> {
            override fun createFromParcel(parcel: Parcel): AccountMobilityServiceEntity {
                return AccountMobilityServiceEntity(
                        id = parcel.readString()!!,
                        code = parcel.readString()!!,
                        description = parcel.readString()!!,
                        iconUrl = parcel.readString()!!,
                        consumptionAmount = parcel.readDouble(),
                        status = AccountMobilityServiceStatusType.valueOf(parcel.readString()!!),
                        deActivationStatesUi = ArrayList<AccountMobilityMissingInformationStateUi>().apply {
                            // This is the count that writeToParcel wrote before the names. Reading
                            // exactly that many strings keeps the stream aligned for the
                            // partnerDescription read that follows, and a count of zero gives an
                            // empty list.
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                add(AccountMobilityMissingInformationStateUi.valueOf(parcel.readString()!!))
                            }
                        },
                        partnerDescription = parcel.readString()!!,
                        partnerIcon = parcel.readString()!!,
                        termsOfSalesLabel = parcel.readString()!!,
                        termsOfSalesText = parcel.readString()!!,
                        termsOfServicesLabel = parcel.readString()!!,
                        termsOfServicesText = parcel.readString()!!,
                        variousTermsLabel = parcel.readString()!!,
                        variousTermsText = parcel.readString()!!,
                        usageProductEntities = ArrayList<AccountMobilityUsageEntity>().apply {
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                // Each usage entity reads its own fields from the same parcel, so
                                // it must consume exactly what its writeToParcel wrote, or every
                                // later read here shifts.
                                add(AccountMobilityUsageEntity.CREATOR.createFromParcel(parcel))
                            }
                        },
                        useShoppingBasket = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AccountMobilityServiceEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(code)
            writeString(description)
            writeString(iconUrl)
            writeDouble(consumptionAmount)
            // The name is written rather than the ordinal, and createFromParcel resolves it with
            // valueOf.
            writeString(status.name)
            writeInt(deActivationStatesUi.size)
            deActivationStatesUi.forEach { writeString(it.name) }
            writeString(partnerDescription)
            writeString(partnerIcon)
            writeString(termsOfSalesLabel)
            writeString(termsOfSalesText)
            writeString(termsOfServicesLabel)
            writeString(termsOfServicesText)
            writeString(variousTermsLabel)
            writeString(variousTermsText)
            writeInt(usageProductEntities.size)
            // Nested entities are written inline with the same flags rather than through
            // writeParcelable, so reading calls their CREATOR.createFromParcel directly.
            usageProductEntities.forEach { it.writeToParcel(parcel, flags) }
            writeInt(if (useShoppingBasket) 1 else 0)
        }
    }
}
