/*
 * Groups one direction of a line with its next passing times, its display name and a disruption
 * flag, and sends them through a Parcel. writeToParcel writes the enum name, the list size, each
 * NextPassingTimesEntity, the name and the flag as an int. CREATOR reads that same sequence back.
 * equals and hashCode leave out the flag, so two directions that differ only in disruption compare
 * equal.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.type.LineDirectionType

data class LineDirectionEntity(
    val lineDirectionType: LineDirectionType = LineDirectionType.FIRST_DIRECTION,
    val nextPassingTimeList: List<NextPassingTimesEntity> = ArrayList(),
    val lineDirectionName: String = "",
    val isDisruptedDirection: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LineDirectionEntity> {
            override fun createFromParcel(parcel: Parcel): LineDirectionEntity {
                val type = LineDirectionType.valueOf(parcel.readString()!!)
                // The count written ahead of the list says how many nested entities to read. For
                // example, a count of 2 calls NextPassingTimesEntity's creator twice before the
                // direction name is read.
                val passingTimesCount = parcel.readInt()
                val passingTimes = ArrayList<NextPassingTimesEntity>(passingTimesCount).apply {
                    for (i in 0 until passingTimesCount) {
                        add(NextPassingTimesEntity.CREATOR.createFromParcel(parcel))
                    }
                }
                val directionName = parcel.readString()
                // The flag is stored as 1 for true and 0 for false, and any non-zero value reads
                // as true.
                val isDisrupted = parcel.readInt() != 0

                return LineDirectionEntity(
                    type,
                    passingTimes,
                    directionName!!,
                    isDisrupted
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<LineDirectionEntity?>(size)
        }
    }

    // isDisruptedDirection is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LineDirectionEntity
        if (lineDirectionType != other.lineDirectionType) return false
        if (nextPassingTimeList != other.nextPassingTimeList) return false
        if (lineDirectionName != other.lineDirectionName) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal objects get equal hashes; the
     * disruption flag is left out here as well.
     */
    override fun hashCode(): Int {
        var result = lineDirectionType.hashCode()
        result = 31 * result + nextPassingTimeList.hashCode()
        result = 31 * result + lineDirectionName.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lineDirectionType.name)
        out.writeInt(nextPassingTimeList.size)
        nextPassingTimeList.forEach {
            // Each nested entity writes itself inline into the same parcel, so the reader must
            // consume the entities at exactly this point, between the count and the name.
            it.writeToParcel(out, flags)
        }
        out.writeString(lineDirectionName)
        out.writeInt(if(isDisruptedDirection) 1 else 0)
    }
}
