/*
 * Holds a service entity and a newsletter flag, and writes them to a Parcel by hand: first the
 * entity's own fields, then the flag as an int.
 */
package fr.ixsator.product.presentation.model.account

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.signin.FormModel

data class ServiceDescriptionViewModel(
    val serviceEntity: AccountMobilityServiceEntity = AccountMobilityServiceEntity.DEFAULT,
    val isNewLetterAccepted: Boolean = false,
) : FormModel {
    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads in this same order, entity then flag, so reordering either side
     * breaks restoring the model.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        serviceEntity.writeToParcel(out, flags)
        // The flag is stored as 1 or 0, and reading treats any non-zero int as true.
        out.writeInt(if (isNewLetterAccepted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDescriptionViewModel> =
            object : Parcelable.Creator<ServiceDescriptionViewModel> {
                override fun createFromParcel(parcel: Parcel): ServiceDescriptionViewModel =
                    ServiceDescriptionViewModel(
                        serviceEntity = AccountMobilityServiceEntity.CREATOR.createFromParcel(parcel),
                        isNewLetterAccepted = parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<ServiceDescriptionViewModel?> =
                    arrayOfNulls(size)
            }

        /**
         * The builder in ServiceDescriptionModelBuilder uses this as its starting model.
         */
        val DEFAULT = ServiceDescriptionViewModel()
    }
}
