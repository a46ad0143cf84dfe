/*
 * Holds the display data for one tariff method: string resource ids for its name and fare ratio, a
 * no-tariff flag, a cumulated price with its state, and its priced sections. It is also an adapter
 * item. It is carried across a Parcel by hand, so writeToParcel and createFromParcel must use the
 * same field order: two ints, a 0/1 flag, the double, the enum name, then a section count followed
 * by each section.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.type.PriceStateType

data class TariffMethodSetEntity(
        val methodNameRes: Int,
        val fareRatioRes: Int,
        val noTariffAvailable: Boolean,
        val cumulatedPrice: Double,
        val cumulatedPriceState: PriceStateType,
        val pricedSectionEntityList: List<PricedSectionEntity>
) : Parcelable, AdapterItem {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TariffMethodSetEntity> {
            override fun createFromParcel(parcel: Parcel): TariffMethodSetEntity {
                val methodNameRes = parcel.readInt()
                val fareRatioRes = parcel.readInt()
                // The flag is stored as 1 or 0, so any nonzero value reads back as true.
                val noTariffAvailable = parcel.readInt() != 0
                val cumulatedPrice = parcel.readDouble()
                // The enum is restored from its name. The value must be non-null, and valueOf
                // throws if the name matches no PriceStateType constant.
                val cumulatedPriceState = PriceStateType.valueOf(parcel.readString()!!)
                // The count written before the sections tells the reader how many sections to
                // decode. The list is sized to it up front.
                val size = parcel.readInt()
                val pricedSectionEntityList = ArrayList<PricedSectionEntity>(size)
                for (i in 0 until size) {
                    // Each section reads its own fields from the shared parcel in sequence, so
                    // sections come back in the order they were written.
                    pricedSectionEntityList.add(PricedSectionEntity.CREATOR.createFromParcel(parcel))
                }
                return TariffMethodSetEntity(
                    methodNameRes,
                    fareRatioRes,
                    noTariffAvailable,
                    cumulatedPrice,
                    cumulatedPriceState,
                    pricedSectionEntityList
                )
            }

            override fun newArray(size: Int): Array<TariffMethodSetEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(methodNameRes)
        out.writeInt(fareRatioRes)
        out.writeInt(if (noTariffAvailable) 1 else 0)
        out.writeDouble(cumulatedPrice)
        out.writeString(cumulatedPriceState.name)
        // For two sections this writes 2, then section A's fields, then section B's, which is the
        // layout the read loop expects.
        out.writeInt(pricedSectionEntityList.size)
        for (pricedSectionEntity in pricedSectionEntityList) {
            pricedSectionEntity.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0
}
