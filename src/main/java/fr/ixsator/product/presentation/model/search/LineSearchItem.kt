/*
 * Parcelable search row that wraps a LineEntity with a flag marking it as a recent search. Both
 * fields go through a parcel in a fixed order.
 */
package fr.ixsator.product.presentation.model.search

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.entity.LineEntity
import kotlinx.parcelize.parcelableCreator

data class LineSearchItem(
    val lineEntity: LineEntity,
    val isRecentResearch: Boolean = false
) : LineSearchListItem {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LineSearchItem> {
            // Reads the entity first and the flag second, matching the order that writeToParcel
            // uses. Changing one side without the other misreads the parcel.
            override fun createFromParcel(parcel: Parcel) = LineSearchItem(
                lineEntity = parcelableCreator<LineEntity>().createFromParcel(parcel),
                isRecentResearch = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<LineSearchItem?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        lineEntity.writeToParcel(dest, flags)
        // The Boolean is stored as an int: 1 for true and 0 for false. Any non-zero value reads
        // back as true.
        dest.writeInt(if (isRecentResearch) 1 else 0)
    }
}
