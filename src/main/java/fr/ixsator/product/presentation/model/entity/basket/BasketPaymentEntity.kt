/*
 * Carries a basket payment amount across Android components. writeToParcel stores the single
 * double and CREATOR reads it back, so the two must change together.
 */
package fr.ixsator.product.presentation.model.entity.basket

import android.os.Parcel
import android.os.Parcelable

data class BasketPaymentEntity(val amount: Double = 0.0) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(amount)
    }

    companion object {

        /**
         * Shared instance with an amount of 0.0.
         */
        val DEFAULT = BasketPaymentEntity()

        @JvmField
        val CREATOR = object : Parcelable.Creator<BasketPaymentEntity> {
            override fun createFromParcel(parcel: Parcel) = BasketPaymentEntity(parcel.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<BasketPaymentEntity>(size)
        }
    }
}
