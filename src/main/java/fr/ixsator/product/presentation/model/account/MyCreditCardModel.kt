/*
 * Holds the card details of a payment form as an immutable value that can cross Android Parcels.
 * The secondary constructor reads fields in the same fixed order that writeToParcel writes them,
 * and the nested Creator exposed as CREATOR calls that constructor. Equality and hashing cover
 * seven fields and leave serviceEntity out.
 */
package fr.ixsator.product.presentation.model.account

import android.os.Parcel
import android.os.Parcelable

import fr.ixsator.product.presentation.model.entity.AccountMobilityServiceEntity
import fr.ixsator.product.presentation.model.signin.FormModel

data class MyCreditCardModel(
    val type: String = "",
    val holderName: String = "",
    val maskedPan: String = "",
    val expiryDate: String = "",
    val forwardUrl: String = "",
    val onlyCvvEdit: Boolean = false,
    val purchaseId: Int = 0,
    val serviceEntity: AccountMobilityServiceEntity = AccountMobilityServiceEntity.DEFAULT,
) : FormModel, Parcelable {
    /**
     * The month comes from the first two characters and the year from the last two, so "05/26"
     * gives 5 and 26. An empty string gives 0, and any non-digit in those positions makes toInt
     * throw NumberFormatException.
     */
    val monthAsInt: Int get() = if (expiryDate.isNotEmpty()) expiryDate.take(2).toInt() else 0
    val yearAsInt: Int get() = if (expiryDate.isNotEmpty()) expiryDate.takeLast(2).toInt() else 0

    /**
     * The reads must match writeToParcel field for field and in the same order, with the service
     * entity last. Each readString()!! throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        AccountMobilityServiceEntity.CREATOR.createFromParcel(parcel),
    )

    // serviceEntity is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyCreditCardModel

        if (type != other.type) return false
        if (holderName != other.holderName) return false
        if (maskedPan != other.maskedPan) return false
        if (expiryDate != other.expiryDate) return false
        if (forwardUrl != other.forwardUrl) return false
        if (onlyCvvEdit != other.onlyCvvEdit) return false

        return purchaseId == other.purchaseId
    }

    /**
     * This combines the same seven fields that equals compares, so equal models get equal hashes.
     * If a field is added to one method, it must be added to the other.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + holderName.hashCode()
        result = 31 * result + maskedPan.hashCode()
        result = 31 * result + expiryDate.hashCode()
        result = 31 * result + forwardUrl.hashCode()
        result = 31 * result + onlyCvvEdit.hashCode()
        result = 31 * result + purchaseId
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(holderName)
        out.writeString(maskedPan)
        out.writeString(expiryDate)
        out.writeString(forwardUrl)
        // The boolean is stored as 1 or 0, and the constructor turns it back with != 0.
        out.writeInt(if (onlyCvvEdit) 1 else 0)
        out.writeInt(purchaseId)
        // The entity is written last so that its own createFromParcel starts reading at the
        // position where the int fields end.
        serviceEntity.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyCreditCardModel> {
        override fun createFromParcel(parcel: Parcel): MyCreditCardModel = MyCreditCardModel(parcel)

        override fun newArray(size: Int): Array<MyCreditCardModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCreditCardModel> = Creator()
    }
}
