/*
 * Defines the row types of a schedules search list, each an adapter item that is Parcelable and
 * writes its fields by hand. Each CREATOR must read the fields back in exactly the order
 * writeToParcel wrote them, or the restored item gets wrong values. Group rows nest line rows as
 * parcelables after a count. Stop and line rows first write their entity in that entity's own
 * parcel format, then append the recent flag.
 */
package fr.ixsator.product.presentation.model.search

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import kotlinx.parcelize.parcelableCreator

sealed class SearchSchedulesItem : AdapterItem, Parcelable {

    data class HeaderItem(val label: String) : SearchSchedulesItem() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(label)
        }

        companion object CREATOR : Parcelable.Creator<HeaderItem> {
            /**
             * The label was written with writeString, and a null read here throws at the non-null
             * assertion.
             */
            override fun createFromParcel(parcel: Parcel) = HeaderItem(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<HeaderItem>(size)
        }
    }

    data class LineGroupItem(
            val label: String,
            val relatedId: Int,
            var relatedLines: List<LineSearchListItem>,
            var isOpen: Boolean
    ) : SearchSchedulesItem() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(label)
                writeInt(relatedId)

                // The count goes before the items so createFromParcel knows how many
                // readParcelable calls to make; three lines write 3 and then three parcelables.
                writeInt(relatedLines.size)

                relatedLines.forEach {
                    writeParcelable(it, flags)
                }

                // Booleans are stored as ints (1 for true, 0 for false), and the creator turns
                // them back with readInt() != 0.
                writeInt(if (isOpen) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<LineGroupItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): LineGroupItem {
                val label = parcel.readString()!!
                val relatedId = parcel.readInt()
                val relatedLinesNumber = parcel.readInt()
                // The list is typed nullable because readParcelable returns a nullable value; the
                // return statement casts it to the non-null list type.
                val relatedLines: MutableList<LineSearchListItem?> = ArrayList(relatedLinesNumber)

                for (i in 0 until relatedLinesNumber) {
                    // Nested items are resolved with this class's class loader.
                    relatedLines.add(parcel.readParcelable(LineGroupItem::class.java.classLoader))
                }

                // isOpen is read last, matching its position after the nested lines in
                // writeToParcel.
                return LineGroupItem(label, relatedId, relatedLines as List<LineSearchListItem>, parcel.readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<LineGroupItem>(size)
        }
    }

    data class StopItem(val stopEntity: TripPointEntity, val isRecent: Boolean) : SearchSchedulesItem() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The entity's fields come first, so the creator reads them with
            // TripPointEntity.CREATOR before reading the flag.
            stopEntity.writeToParcel(out, flags)
            out.writeInt(if (isRecent) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<StopItem> {
            override fun createFromParcel(parcel: Parcel) = StopItem(TripPointEntity.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<StopItem>(size)
        }
    }

    data class LineItem(val lineEntity: LineEntity, val isRecent: Boolean) : SearchSchedulesItem() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            lineEntity.writeToParcel(out, flags)
            out.writeInt(if (isRecent) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<LineItem> {
            /**
             * The entity is read through the parcelize-generated creator, which must match the
             * format lineEntity.writeToParcel produced.
             */
            override fun createFromParcel(parcel: Parcel) = LineItem(parcelableCreator<LineEntity>().createFromParcel(parcel), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<LineItem>(size)
        }
    }
}
