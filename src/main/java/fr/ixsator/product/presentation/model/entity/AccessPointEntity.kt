/*
 * Carries an access point's id, name, type and coordinates between Android components as a
 * Parcelable. Equality and hashing both cover all five fields. writeToParcel and createFromParcel
 * must keep the same field order, since the parcel is read back by position.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.domain.type.AccessPointType

class AccessPointEntity(
    val id: String = "",
    val name: String = "",
    val accessPointType: AccessPointType = AccessPointType.UNKNOWN,
    val latitude: Double = 0.00,
    val longitude: Double = 0.00,
) : Parcelable {
    /**
     * UNKNOWN and any type other than ENTRANCE or EXIT make both this check and isExit false.
     */
    fun isEntrance(): Boolean {
        return accessPointType == AccessPointType.ENTRANCE
    }

    fun isExit(): Boolean {
        return accessPointType == AccessPointType.EXIT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast below.
        if (javaClass != other?.javaClass) return false
        other as AccessPointEntity
        if (id != other.id) return false
        if (name != other.name) return false
        if (accessPointType != other.accessPointType) return false
        if (latitude != other.latitude) return false
        return longitude == other.longitude
    }

    /**
     * Folds the same five fields as equals with a multiplier of 31, so equal entities produce the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + accessPointType.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    /**
     * Returning 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The type travels as its enum name rather than its ordinal, so reordering the constants
        // does not change decoding.
        out.writeString(accessPointType.name)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<AccessPointEntity> {
        override fun createFromParcel(parcel: Parcel): AccessPointEntity {
            // valueOf throws IllegalArgumentException for a name missing from AccessPointType, and
            // !! throws if a string slot was null.
            return AccessPointEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                AccessPointType.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AccessPointEntity?> {
            return arrayOfNulls(size)
        }
    }
}
