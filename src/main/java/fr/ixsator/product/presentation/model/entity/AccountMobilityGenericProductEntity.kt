/*
 * Holds a mobility product's balance, validity window, route, passenger count and nested custom
 * data, network and category entities, and flattens it into an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel walk the same thirteen fields in the same order, so
 * any added, removed or reordered field must change both together. Nested entities are written
 * inline inside this object's data.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class AccountMobilityGenericProductEntity(
    val balance: Int = 0,
    val validityStartDate: Date? = null,
    val validityEndDate: Date? = null,
    val passengers: Int = 1,
    val validityDuration: Int = 0,
    val origin: String = "",
    val destination: String = "",
    val customText: String = "",
    val customData: AccountMobilityCustomDataEntity = AccountMobilityCustomDataEntity.DEFAULT,
    val network: NetworkEntity = NetworkEntity(),
    val partnerReference: String = "",
    val label: String = "",
    val category: AccountMobilityProductCategoryEntity = AccountMobilityProductCategoryEntity()
) : Parcelable, AdapterItem {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(balance)
        // Serializable lets a null date round-trip: readSerializable then returns null, which the
        // cast to Date? accepts.
        out.writeSerializable(validityStartDate)
        out.writeSerializable(validityEndDate)
        out.writeInt(passengers)
        out.writeInt(validityDuration)
        out.writeString(origin)
        out.writeString(destination)
        out.writeString(customText)
        // Nested entities append their fields directly, so the reader must call the matching
        // creator at exactly this position.
        customData.writeToParcel(out, flags)
        network.writeToParcel(out, flags)
        out.writeString(partnerReference)
        out.writeString(label)
        category.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountMobilityGenericProductEntity> {
            override fun createFromParcel(
                parcel: Parcel
            ): AccountMobilityGenericProductEntity {
                // Arguments are positional in constructor order, which matches the write order;
                // swapping passengers and validityDuration here would silently exchange their
                // values, since both are plain ints.
                return AccountMobilityGenericProductEntity(
                    parcel.readInt(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    AccountMobilityCustomDataEntity.CREATOR.createFromParcel(parcel),
                    parcelableCreator<NetworkEntity>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    AccountMobilityProductCategoryEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AccountMobilityGenericProductEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Shared instance built from every constructor default, for example passengers = 1 and
         * empty strings.
         */
        val DEFAULT = AccountMobilityGenericProductEntity()
    }
}
