/*
 * Holds one priced section of a trip so it can be shown as an adapter item and passed between
 * Android components inside a Parcel. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Enums travel as their constant names and booleans as ints. CREATOR is
 * what the framework calls to rebuild instances.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.type.PriceStateType

data class PricedSectionEntity(val name: String,
                               val price: Double,
                               val priceState: PriceStateType,
                               val isIncludedBySubscription: Boolean,
                               val noTariffAvailable: Boolean,
                               val operatorNames: List<String>,
                               val transportModeType: TransportModeType,
                               val vehicleJourneyId: String,
                               val isLinkToTer: Boolean
) : Parcelable, AdapterItem {

    /**
     * Any change to the read order must be mirrored in writeToParcel. The !! assertions throw if a
     * string slot is null, and valueOf throws IllegalArgumentException on a name that matches no
     * constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        priceState = PriceStateType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        transportModeType = TransportModeType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeString(priceState.name)
        // True is written as 1 and false as 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isIncludedBySubscription) 1 else 0)
        parcel.writeInt(if (noTariffAvailable) 1 else 0)
        parcel.writeStringList(operatorNames)
        parcel.writeString(transportModeType.name)
        parcel.writeString(vehicleJourneyId)
        parcel.writeInt(if (isLinkToTer) 1 else 0)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricedSectionEntity> {
        override fun createFromParcel(parcel: Parcel): PricedSectionEntity {
            return PricedSectionEntity(parcel)
        }

        override fun newArray(size: Int): Array<PricedSectionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
