/*
 * Describes one plan by id, name, order, url and a download state code, and parcels all five
 * values. Equality and hashing cover only the first four, so two plans that differ only in
 * download state are treated as the same plan. The CREATOR and writeToParcel must keep one field
 * order for a round trip to work.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

class PlanEntity(
    val id: Int = DEFAULT_ID,
    val name: String = "",
    val order: Int = DEFAULT_ORDER,
    val url: String = "",
    val downloadStateType: Int = DEFAULT_DOWNLOAD_STATE_TYPE
) : DownloadPlanEntity {

    // downloadStateType is not part of equality
    override fun equals(other: Any?): Boolean {
        // The class check uses the exact runtime class, so an instance of any other type is never
        // equal. A null other gives a null class and also returns false.
        if (this === other) return true
        if (PlanEntity::class.java != other?.javaClass) return false
        val that = other as PlanEntity

        if (id != that.id) return false
        if (name != that.name) return false
        if (order != that.order) return false
        return url == that.url
    }

    /**
     * Combines the same four fields as equals with the usual 31 multiplier, so equal plans always
     * hash alike. For example, changing only downloadStateType from -1 to 2 leaves the hash
     * unchanged.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + order
        result = 31 * result + url.hashCode()
        return result
    }

    companion object {
        private const val DEFAULT_ORDER = -1
        private const val DEFAULT_ID = -1
        private const val DEFAULT_DOWNLOAD_STATE_TYPE = -1
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanEntity> {
            // The !! calls throw if the Parcel holds a null string at name or url. writeToParcel
            // only writes the non-null properties, so a Parcel it produced reads back.
            override fun createFromParcel(source: Parcel): PlanEntity {
                return PlanEntity(
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PlanEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes id, name, order, url and downloadStateType in the same order that createFromParcel
     * reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(order)
        out.writeString(url)
        out.writeInt(downloadStateType)
    }
}
