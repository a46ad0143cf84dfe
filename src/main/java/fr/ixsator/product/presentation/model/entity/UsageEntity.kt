/*
 * Holds one usage record that is shown as a list item and passed through an Android Parcel using
 * hand-written serialization. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. Each nullable Int, Double, Boolean or list is written as a presence flag followed by
 * its value.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.account.UsageType
import kotlinx.parcelize.parcelableCreator

data class UsageEntity(
    var type: UsageType = UsageType.UNIT,
    var unit: String? = "",
    var quantity: Int? = 0,
    var sourceTime: String? = "",
    var usageDateTimeLabel: String = "",
    var subject: String? = "",
    var amount: Double? = 0.0,
    var durationAsString: String? = "",
    var startDateTime: String? = "",
    var endDateTime: String? = "",
    var isUsageValidated: Boolean? = false,
    var networks: List<NetworkEntity>? = null
): AdapterItem, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by name and read back with valueOf, which throws if the name matches
        // no UsageType constant.
        out.writeString(type.name)
        out.writeString(unit)
        val quantity = this.quantity
        // A presence flag comes first: quantity 5 writes 1 then 5, and null writes only 0.
        if (quantity != null) {
            out.writeInt(1)
            out.writeInt(quantity)
        } else out.writeInt(0)
        out.writeString(sourceTime)
        // This field is not nullable, and the reader uses !! on it.
        out.writeString(usageDateTimeLabel)
        out.writeString(subject)
        val amount = this.amount
        if (amount != null) {
            out.writeInt(1)
            out.writeDouble(amount)
        } else out.writeInt(0)
        out.writeString(durationAsString)
        out.writeString(startDateTime)
        out.writeString(endDateTime)
        val isUsageValidated = this.isUsageValidated
        if (isUsageValidated != null) {
            out.writeInt(1)
            // The Boolean takes two ints: true writes 1,1, false writes 1,0, and null writes 0.
            out.writeInt(if (isUsageValidated) 1 else 0)
        } else out.writeInt(0)
        val networks = this.networks
        if (networks != null) {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many NetworkEntity records
            // to read. Each element is written straight into the same parcel, without a class
            // name.
            out.writeInt(networks.size)
            networks.forEach { it.writeToParcel(out, flags) }
        } else out.writeInt(0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UsageEntity> {
        /**
         * Kotlin evaluates the arguments left to right, so this order must match writeToParcel
         * exactly.
         */
        override fun createFromParcel(parcel: Parcel) = UsageEntity(
            UsageType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<NetworkEntity>(size).apply {
                    // Each element is rebuilt with the NetworkEntity creator from
                    // kotlinx.parcelize, which reads the bytes that NetworkEntity.writeToParcel
                    // wrote.
                    for (i in 0 until size) add(parcelableCreator<NetworkEntity>().createFromParcel(parcel))
                }
            } else null
        )

        override fun newArray(size: Int) = arrayOfNulls<UsageEntity>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UsageEntity> = Creator()
    }

}
