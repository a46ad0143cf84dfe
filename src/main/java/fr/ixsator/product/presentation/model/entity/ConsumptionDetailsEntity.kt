/*
 * Describes one consumption line with optional amounts and its list of usages, and can be
 * parcelled or used as an adapter item. Each nullable double is written as a 1 or 0 presence flag,
 * followed by the value only when present. The usages are written as a count followed by each
 * UsageEntity's own parcel data, and the Parcel constructor consumes all of this in the same
 * order.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem

data class ConsumptionDetailsEntity(
    val description: String? = "",
    val iconUrl: String? = "",
    val amount: Double? = 0.0,
    val totalAmount: Double? = 0.0,
    val usages: List<UsageEntity> = listOf()
):
    Parcelable,
    AdapterItem {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        List(parcel.readInt()) {
            UsageEntity.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        amount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        totalAmount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(usages.size)
        usages.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsumptionDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): ConsumptionDetailsEntity {
            return ConsumptionDetailsEntity(parcel)
        }

        override fun newArray(size: Int): Array<ConsumptionDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
