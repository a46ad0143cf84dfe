/*
 * Describes a selectable fare profile for a list adapter and makes it Parcelable. It writes id,
 * name and the selected flag in that order and reads them back in the same order. As a plain
 * class, it compares by identity.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem

class SelectionFareProfileEntity(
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
        // The Boolean is stored as an int, with 1 for true; reading treats any nonzero value as
        // true.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectionFareProfileEntity> {
        override fun createFromParcel(parcel: Parcel): SelectionFareProfileEntity {
            return SelectionFareProfileEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectionFareProfileEntity?> {
            return arrayOfNulls(size)
        }
    }

}
