/*
 * Carries a driver's id, alias, optional image URL, seat count and habits, and flattens them into
 * a Parcel and back. writeToParcel emits the habits as a count followed by each enum name, and the
 * top-level listSizedDriverHabits reads that same layout, so the two must change together.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.carpooling.CarpoolingDriverHabitsUi

data class CarpoolingDriverEntity(
    val id: Int = -1,
    val alias: String = "",
    val imageUrl: String? = "",
    val seats: Int = 3,
    val driverHabits: List<CarpoolingDriverHabitsUi> = listOf(),
) : Parcelable {
    /**
     * imageUrl is the only string read without !!, so a null image survives the round trip while a
     * null alias would throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        listSizedDriverHabits(parcel)
    )

    companion object {
        val DEFAULT = CarpoolingDriverEntity()

        @JvmField
        val CREATOR: Parcelable.Creator<CarpoolingDriverEntity> = object : Parcelable.Creator<CarpoolingDriverEntity> {
            override fun createFromParcel(parcel: Parcel): CarpoolingDriverEntity {
                return CarpoolingDriverEntity(parcel)
            }

            override fun newArray(size: Int): Array<CarpoolingDriverEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeInt(id)
        dest.writeString(alias)
        dest.writeString(imageUrl)
        dest.writeInt(seats)
        dest.run {
            writeInt(driverHabits.size)
            for (item in driverHabits)
                writeString(item.name)
        }
    }
}

/**
 * Reads the count first, then that many names; a count of zero yields an empty list, and a name
 * not in CarpoolingDriverHabitsUi throws.
 */
private fun listSizedDriverHabits(inputParcel: Parcel): List<CarpoolingDriverHabitsUi> {
    val driverHabits = mutableListOf<CarpoolingDriverHabitsUi>()
    inputParcel.run {
        val listSize = readInt()
        for (item in 0 until listSize) {
            driverHabits.add(CarpoolingDriverHabitsUi.valueOf(readString()!!))
        }
    }
    return driverHabits
}
