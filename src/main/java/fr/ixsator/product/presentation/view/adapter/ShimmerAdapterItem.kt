/*
 * Parcelable list item that carries nothing but an item type id, written to and read from a Parcel
 * as a single int.
 */
package fr.ixsator.product.presentation.view.adapter

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.TripResultItem

data class ShimmerAdapterItem(
    val itemTypeId: Int,
) : TripResultItem {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only itemTypeId, so this must stay in step with createFromParcel, which reads exactly
     * one int back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemTypeId)
    }

    companion object CREATOR : Parcelable.Creator<ShimmerAdapterItem> {
        override fun createFromParcel(parcel: Parcel): ShimmerAdapterItem {
            return ShimmerAdapterItem(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ShimmerAdapterItem?> {
            return arrayOfNulls(size)
        }
    }
}
