/*
 * Holds a plan section as an id and a name and parcels both values. equals and hashCode are
 * written out by hand over the same two fields that the data class would use, so they agree with
 * each other. The Parcel order is id, then sectionName, on both sides.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class PlanSectionEntity(
    val id: Int = DEFAULT_ID,
    val sectionName: String = ""
) : DownloadPlanEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this runtime class can be equal. Null yields a null class and
        // fails here.
        if (PlanSectionEntity::class.java != other?.javaClass) return false
        val that = other as PlanSectionEntity

        if (id != that.id) return false
        return sectionName == that.sectionName
    }

    /**
     * For id 3 the result is 31 * 3 + sectionName.hashCode(). This matches equals, which compares
     * the same two fields.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + sectionName.hashCode()
        return result
    }

    companion object {
        private const val DEFAULT_ID = -1
        @JvmField
        val CREATOR: Parcelable.Creator<PlanSectionEntity> = object : Parcelable.Creator<PlanSectionEntity> {
            // Reading must follow the write order of int, then string. The !! throws if the string
            // slot holds null.
            override fun createFromParcel(source: Parcel): PlanSectionEntity {
                return PlanSectionEntity(
                    source.readInt(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PlanSectionEntity?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(sectionName)
    }
}
