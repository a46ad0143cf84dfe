/*
 * Holds a service code and label that can be shown as an AdapterItem, and writes them to a Parcel
 * and reads them back.
 */
package fr.ixsator.product.presentation.model.entity.ter

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem

data class TerServiceEntity(
    val code: String = "",
    val label: String = ""
) : AdapterItem, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(code)
            writeString(label)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TerServiceEntity> = object : Parcelable.Creator<TerServiceEntity> {
            // Reads code and then label, the same order writeToParcel writes them, so changing the
            // order on one side only would swap the two values.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                return@run TerServiceEntity(
                    readString(),
                    readString()
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<TerServiceEntity>(size)
        }
    }
}
