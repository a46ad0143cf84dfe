/*
 * Holds a named group of disrupted line entities and carries it across Android parcels.
 * writeToParcel writes the id, the name, the list size and then each line through the line's own
 * writeToParcel. The CREATOR companion reads the fields back in the same order, so any change to
 * one side must be mirrored on the other.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem

data class DisruptedLineGroupEntity(
    val id: Int,
    val name: String,
    val disruptedLineEntityList: List<DisruptedLineEntity>
) : Parcelable, AdapterItem {
    companion object CREATOR : Parcelable.Creator<DisruptedLineGroupEntity> {
        override fun createFromParcel(parcel: Parcel): DisruptedLineGroupEntity {
            val id = parcel.readInt()
            val name = parcel.readString()!!
            val disruptedLineEntityList = mutableListOf<DisruptedLineEntity>()
            // The size written before the elements tells how many DisruptedLineEntity records
            // follow, and each record reads its own fields from the shared parcel position. A
            // count of zero gives an empty list.
            val disruptedSize = parcel.readInt()
            repeat(disruptedSize) {
                disruptedLineEntityList.add(DisruptedLineEntity.CREATOR.createFromParcel(parcel))
            }
            return DisruptedLineGroupEntity(id = id, name = name, disruptedLineEntityList = disruptedLineEntityList)
        }

        override fun newArray(size: Int): Array<DisruptedLineGroupEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)

        dest.writeInt(disruptedLineEntityList.size)
        disruptedLineEntityList.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
