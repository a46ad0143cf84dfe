/*
 * Parcelable list header that carries one operator name and writes it to and reads it from a
 * parcel.
 */
package fr.ixsator.product.presentation.model.search

import android.os.Parcel
import android.os.Parcelable

data class LineSearchHeaderItem(
    val operatorName: String
) : LineSearchListItem {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LineSearchHeaderItem> {
            // Reads the one string that writeToParcel wrote, and the non-null assertion throws if
            // that slot holds null.
            override fun createFromParcel(parcel: Parcel) = LineSearchHeaderItem(
                operatorName = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<LineSearchHeaderItem?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(operatorName)
    }
}
