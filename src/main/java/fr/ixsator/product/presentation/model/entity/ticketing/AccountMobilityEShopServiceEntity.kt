/*
 * Describes one ticketing service entry for an account screen, reported as the
 * ACCOUNT_MOBILITY_TICKETING item type. It is copied field by field into and out of a Parcel in
 * the order title, icon, servicesRelatedFragmentType, isActive.
 */
package fr.ixsator.product.presentation.model.entity.ticketing

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.entity.AccountMaaSEntityItem
import fr.ixsator.product.presentation.model.type.AccountMaaSEntityItemType

data class AccountMobilityEShopServiceEntity(
    val title: String,
    val icon: Int,
    val servicesRelatedFragmentType: Int,
    val isActive: Boolean
) : Parcelable,
    AccountMaaSEntityItem {

    override fun getType(): AccountMaaSEntityItemType = AccountMaaSEntityItemType.ACCOUNT_MOBILITY_TICKETING

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountMobilityEShopServiceEntity> = object : Parcelable.Creator<AccountMobilityEShopServiceEntity> {

            override fun createFromParcel(source: Parcel): AccountMobilityEShopServiceEntity {
                return AccountMobilityEShopServiceEntity(
                    title = source.readString()!!,
                    icon = source.readInt(),
                    servicesRelatedFragmentType = source.readInt(),
                    isActive = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AccountMobilityEShopServiceEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeInt(icon)
            writeInt(servicesRelatedFragmentType)
            writeInt(if (isActive) 1 else 0)
        }
    }
}
