/*
 * Carries the coordinate list of one journey section, together with its transport mode and line
 * color, for drawing on a map, and makes it Parcelable. The point list is written as a count
 * followed by each LatLng. createFromParcel reads the count first to know how many points to read,
 * then reads the mode by enum name and the color. Both sides must keep this order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import fr.ixsator.product.domain.type.TransportModeType

/*
 * Transports routing journey section geometry
 */
data class GeometrySectionEntity(
    val id: String,
    val sectionGeometryCoordinates: List<LatLng>,
    val transportModeType: TransportModeType,
    val lineColor: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GeometrySectionEntity

        if (id != other.id) return false
        // List equality compares the LatLng points pairwise and in order, so the same points in a
        // different order give unequal sections.
        if (sectionGeometryCoordinates != other.sectionGeometryCoordinates) return false
        if (transportModeType != other.transportModeType) return false
        if (lineColor != other.lineColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sectionGeometryCoordinates.hashCode()
        result = 31 * result + transportModeType.hashCode()
        result = 31 * result + lineColor.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The size goes first because the reader needs it before it reads any point. For an empty
        // list only 0 is written.
        parcel.writeInt(sectionGeometryCoordinates.size)
        sectionGeometryCoordinates.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(transportModeType.name)
        parcel.writeString(lineColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeometrySectionEntity> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GeometrySectionEntity {
            val id = parcel.readString()!!
            val sectionGeometryCoordinatesSize = parcel.readInt()
            val sectionGeometryCoordinates = ArrayList<LatLng?>(sectionGeometryCoordinatesSize)
            for (i in 0 until sectionGeometryCoordinatesSize) {
                // LatLng is Parcelable in Google Play Services maps. This class's loader is passed
                // so the point type can be found. readParcelable is typed nullable, which is why
                // the list holds LatLng?.
                sectionGeometryCoordinates.add(parcel.readParcelable<LatLng>(GeometrySectionEntity::class.java.classLoader))
            }
            // valueOf throws IllegalArgumentException if the stored name matches no
            // TransportModeType constant.
            val transportModeType = TransportModeType.valueOf(parcel.readString()!!)
            val lineColor = parcel.readString()!!
            return GeometrySectionEntity(
                id = id,
                sectionGeometryCoordinates = sectionGeometryCoordinates as List<LatLng>,
                transportModeType = transportModeType,
                lineColor = lineColor
            )
        }

        override fun newArray(size: Int): Array<GeometrySectionEntity?> {
            return arrayOfNulls(size)
        }
    }

}
