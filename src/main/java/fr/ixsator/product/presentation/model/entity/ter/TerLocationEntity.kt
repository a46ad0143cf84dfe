/*
 * Describes a TER location by code, label, type and trip point id, usable as an adapter item and
 * passable through a Parcel. writeToParcel writes the four fields as strings, and CREATOR reads
 * them back in that same order.
 */
package fr.ixsator.product.presentation.model.entity.ter

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.domain.type.TerLocationType
import fr.ixsator.product.presentation.model.AdapterItem

data class TerLocationEntity(
        val code: String = "",
        val label: String = "",
        val type: TerLocationType = TerLocationType.UNKNOWN,
        val tripPointLogicalId: String = ""
) : AdapterItem, Parcelable {

    companion object {
        val DEFAULT = TerLocationEntity()

        @JvmField
        val CREATOR: Parcelable.Creator<TerLocationEntity> = object : Parcelable.Creator<TerLocationEntity> {
            override fun createFromParcel(parcel: Parcel): TerLocationEntity {
                return TerLocationEntity(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        TerLocationType.valueOf(parcel.readString()!!),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TerLocationEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(label)
        // Written as the enum name rather than the ordinal, matching valueOf on the read side.
        out.writeString(type.name)
        out.writeString(tripPointLogicalId)
    }
}
