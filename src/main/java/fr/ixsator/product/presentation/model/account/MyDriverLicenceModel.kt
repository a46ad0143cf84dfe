/*
 * Holds the driver-licence form data and a user token as a value that can cross Android Parcels.
 * The entity is written first and the token second, and the parcel constructor reads them back in
 * that same order.
 */
package fr.ixsator.product.presentation.model.account

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.entity.DriverLicenseEntity
import fr.ixsator.product.presentation.model.signin.FormModel

data class MyDriverLicenceModel(
    val driverLicenseEntity: DriverLicenseEntity = DriverLicenseEntity(),
    val userToken: String = "",
) : FormModel, Parcelable {

    /**
     * The order must match writeToParcel: entity first, then the string. readString()!! throws if
     * a null token was written.
     */
    constructor(parcel: Parcel) : this(
        DriverLicenseEntity.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        driverLicenseEntity.writeToParcel(out, flags)
        out.writeString(userToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyDriverLicenceModel> {
        override fun createFromParcel(parcel: Parcel): MyDriverLicenceModel = MyDriverLicenceModel(parcel)

        override fun newArray(size: Int): Array<MyDriverLicenceModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyDriverLicenceModel> = Creator()

        /**
         * The builder starts from this instance.
         */
        val DEFAULT = MyDriverLicenceModel()
    }
}
