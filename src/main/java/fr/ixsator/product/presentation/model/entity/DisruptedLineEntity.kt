/*
 * Describes a disrupted line: identifiers, display fields, a transport mode, a direction integer
 * and a list of affected directions; it is also an AdapterItem. Parcelling writes the scalars in
 * declaration order, then the enum by its name, then the list as a count followed by each
 * element's own parcel form. createFromParcel reads everything back in exactly that order into
 * locals before building the object.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.AdapterItem

data class DisruptedLineEntity(
    val internalId: Int,
    val name: String,
    val networkName: String,
    val number: String,
    val color: String,
    val id: String,
    val transportMode: TransportModeType,
    val direction: Int,
    val affectedDirectionEntityList: List<AffectedDirectionEntity>
) : Parcelable, AdapterItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(internalId)
        parcel.writeString(name)
        parcel.writeString(networkName)
        parcel.writeString(number)
        parcel.writeString(color)
        parcel.writeString(id)
        // The enum is stored by name, and the read side resolves it with valueOf. Renaming a
        // constant therefore makes reading fail with IllegalArgumentException.
        parcel.writeString(transportMode.name)
        parcel.writeInt(direction)
        // The count prefix tells the reader how many elements follow. An empty list writes 0.
        parcel.writeInt(affectedDirectionEntityList.size)
        affectedDirectionEntityList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisruptedLineEntity> {
            override fun createFromParcel(parcel: Parcel): DisruptedLineEntity {
                // Each read consumes the next slot, so moving any one of these lines would shift
                // every field read after it.
                val internalId = parcel.readInt()
                val name = parcel.readString()
                val networkName = parcel.readString()
                val number = parcel.readString()
                val color = parcel.readString()
                val id = parcel.readString()
                val transportModeName = parcel.readString()
                // Throws a NullPointerException if the name was null, or an
                // IllegalArgumentException if the name matches no constant.
                val transportMode = TransportModeType.valueOf(transportModeName!!)
                val direction = parcel.readInt()
                val affectedDirectionSize = parcel.readInt()
                val affectedDirectionEntityList = arrayListOf<AffectedDirectionEntity>()
                // A size of 2 runs two nested createFromParcel calls, each consuming one element's
                // fields.
                repeat(affectedDirectionSize) {
                    affectedDirectionEntityList.add(AffectedDirectionEntity.CREATOR.createFromParcel(parcel))
                }
                // Each !! throws if the matching string slot held null.
                return DisruptedLineEntity(internalId, name!!, networkName!!, number!!, color!!, id!!, transportMode, direction, affectedDirectionEntityList)
            }

            override fun newArray(size: Int): Array<DisruptedLineEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
