/*
 * Pairs a line with its crowdsourced events so both can be shown in an adapter and passed through
 * a Parcel. writeToParcel writes the line, then the event count, then each event in turn, and
 * CREATOR reads them back in that same order.
 */
package fr.ixsator.product.presentation.model.entity.crowdsourcing

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.LineEntity
import kotlinx.parcelize.parcelableCreator

data class EventPerLineEntity(
    val lineEntity: LineEntity,
    val eventEntityList: List<EventEntity>
) : Parcelable, AdapterItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventPerLineEntity> = object : Parcelable.Creator<EventPerLineEntity> {
            override fun createFromParcel(parcel: Parcel): EventPerLineEntity {
                val lineEntity: LineEntity = parcelableCreator<LineEntity>().createFromParcel(parcel)
                // Tells how many EventEntity records follow: 3 means three reads, and 0 leaves the
                // list empty.
                val size = parcel.readInt()
                val eventEntityList: MutableList<EventEntity> = mutableListOf()
                for (i in 0 until size) {
                    eventEntityList.add(EventEntity.CREATOR.createFromParcel(parcel))
                }
                return EventPerLineEntity(
                    lineEntity = lineEntity,
                    eventEntityList = eventEntityList
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<EventPerLineEntity>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The line is written inline rather than through writeParcelable, so the reader must call
        // the LineEntity creator directly.
        lineEntity.writeToParcel(out, flags)
        out.writeInt(eventEntityList.size)
        eventEntityList.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
