/*
 * A Parcelable pair of labels with a shared default instance. writeToParcel and createFromParcel
 * use the same two-string order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class AccountMobilityCustomDataEntity(
    val periodMaterializationLabel: String = "",
    val relationMaterializationLabel: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order, period then relation, must match the read order in createFromParcel.
        out.writeString(this.periodMaterializationLabel)
        out.writeString(this.relationMaterializationLabel)
    }

    companion object CREATOR : Parcelable.Creator<AccountMobilityCustomDataEntity> {
        override fun createFromParcel(parcel: Parcel): AccountMobilityCustomDataEntity {
            // !! throws NullPointerException if a label slot was null.
            return AccountMobilityCustomDataEntity(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AccountMobilityCustomDataEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Built from the constructor defaults as one shared instance, and every property is a val,
         * so callers cannot alter it.
         */
        val DEFAULT: AccountMobilityCustomDataEntity = AccountMobilityCustomDataEntity()
    }
}
