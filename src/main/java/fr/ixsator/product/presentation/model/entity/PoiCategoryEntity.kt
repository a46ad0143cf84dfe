/*
 * Describes a point-of-interest category by id, code, name and two drawable resource ids, and
 * parcels all five values. With no arguments it falls back to the DEFAULT category image name and
 * two default drawables. DEFAULT exposes one shared instance of those values.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.R
import fr.ixsator.product.domain.type.CategoryImage

data class PoiCategoryEntity(
    val id: Int = -1,
    val code: String = CategoryImage.DEFAULT.name,
    val name: String = "",
    val icon: Int = R.drawable.icn_other_pictogram_default,
    val mapIcon: Int = R.drawable.ic_marker_orange_default
) : Parcelable {

    companion object {
        /**
         * Equal to any PoiCategoryEntity() built with no arguments, because data class equality
         * compares all five properties.
         */
        val DEFAULT = PoiCategoryEntity()
        @JvmField
        val CREATOR: Parcelable.Creator<PoiCategoryEntity> = object : Parcelable.Creator<PoiCategoryEntity> {
            // Reads int, string, string, int, int to match writeToParcel. The icons come back as
            // raw resource ids, and the !! throws on a null string slot.
            override fun createFromParcel(source: Parcel): PoiCategoryEntity = PoiCategoryEntity(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<PoiCategoryEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * Writes id, code, name, icon and mapIcon in the order createFromParcel reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(code)
        out.writeString(name)
        out.writeInt(icon)
        out.writeInt(mapIcon)
    }
}
