/*
 * Wraps one AccountMobilityInfoEntity as a form model that can travel through a Parcel. Writing
 * and reading both hand off entirely to the entity's own parcel code, so the parcel layout is
 * exactly the entity's layout.
 */
package fr.ixsator.product.presentation.model.account

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.signin.FormModel

data class MyAccountMobilityInfoModel(
    val accountMobilityInfoEntity: AccountMobilityInfoEntity = AccountMobilityInfoEntity.DEFAULT
) : FormModel, Parcelable {
    companion object {
        val DEFAULT = MyAccountMobilityInfoModel()

        @JvmField
        val CREATOR = object : Parcelable.Creator<MyAccountMobilityInfoModel> {
            override fun createFromParcel(parcel: Parcel): MyAccountMobilityInfoModel {
                // Rebuilds the entity through its own CREATOR. This must read what writeToParcel
                // below wrote, and nothing else is stored.
                return MyAccountMobilityInfoModel(
                    accountMobilityInfoEntity = AccountMobilityInfoEntity.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<MyAccountMobilityInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        accountMobilityInfoEntity.writeToParcel(out, flags)
    }
}
