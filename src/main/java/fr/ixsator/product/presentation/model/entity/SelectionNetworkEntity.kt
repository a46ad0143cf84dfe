/*
 * Describes a selectable network for a list adapter as a data class, so equality follows id, name
 * and the mutable selected flag. It parcels those three fields in a fixed order that
 * createFromParcel must mirror.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem

data class SelectionNetworkEntity(
    val id: Int,
    val name: String,
    var selected: Boolean = false
) : AdapterItem, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectionNetworkEntity> {
        override fun createFromParcel(parcel: Parcel): SelectionNetworkEntity {
            // Reads fields in write order; a null name fails the non-null assertion.
            return SelectionNetworkEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectionNetworkEntity?> {
            return arrayOfNulls(size)
        }
    }
}
