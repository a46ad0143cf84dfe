/*
 * Holds a person's account details as an immutable value passed between Android components through
 * a Parcel. writeToParcel and CREATOR.createFromParcel must stay in step, handling the same fields
 * in the same order and encoding, so a new constructor field needs a matching write and read at
 * the same position in both. isDefault compares against the all-defaults DEFAULT instance through
 * the hand-written equals.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.account.CustomerStateUi
import fr.ixsator.product.presentation.model.type.TitleType
import java.util.Date

/**
 * As a data class, copy and toString still cover all fourteen properties, though equality below
 * uses twelve of them.
 */
data class AccountMobilityInfoEntity(
    val id: String = "",
    val titleId: Int = TitleType.UNKNOWN.id,
    val firstName: String = "",
    val lastName: String = "",
    val birthDate: Date? = null,
    val postalAddress: String = "",
    val postalCode: String = "",
    val city: String = "",
    val phoneNumber: String = "",
    val isPartnersNewsletterSubscribed: Boolean = false,
    val customerStateUi: CustomerStateUi = CustomerStateUi.UNKNOWN,
    val isGuestMode: Boolean = false,
    val isCguAccepted: Boolean = false,
    val isGrpdAccepted: Boolean = false
) : Parcelable {

    companion object {

        /**
         * Built only from the constructor defaults, so changing any default value also changes
         * what isDefault accepts.
         */
        val DEFAULT: AccountMobilityInfoEntity = AccountMobilityInfoEntity()

        @JvmField
        val CREATOR: Parcelable.Creator<AccountMobilityInfoEntity> =
            object : Parcelable.Creator<AccountMobilityInfoEntity> {
                // The !! on each string holds because every String property is non-null when
                // written; valueOf throws IllegalArgumentException if the stored name matches no
                // constant, and any non-zero int reads back as true.
                override fun createFromParcel(source: Parcel): AccountMobilityInfoEntity {
                    return AccountMobilityInfoEntity(
                        id = source.readString()!!,
                        titleId = source.readInt(),
                        firstName = source.readString()!!,
                        lastName = source.readString()!!,
                        birthDate = source.readSerializable() as Date?,
                        postalAddress = source.readString()!!,
                        postalCode = source.readString()!!,
                        city = source.readString()!!,
                        phoneNumber = source.readString()!!,
                        isPartnersNewsletterSubscribed = source.readInt() != 0,
                        customerStateUi = CustomerStateUi.valueOf(source.readString()!!),
                        isGuestMode = source.readInt() != 0,
                        isCguAccepted = source.readInt() != 0,
                        isGrpdAccepted = source.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<AccountMobilityInfoEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Since equality skips customerStateUi and isGuestMode, an entity that differs from DEFAULT
     * only in those two fields still returns true.
     */
    fun isDefault(): Boolean {
        return this == DEFAULT
    }

    // customerStateUi and isGuestMode are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AccountMobilityInfoEntity
        if (id != other.id) return false
        if (titleId != other.titleId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthDate != other.birthDate) return false
        if (postalAddress != other.postalAddress) return false
        if (postalCode != other.postalCode) return false
        if (city != other.city) return false
        if (phoneNumber != other.phoneNumber) return false
        if (isPartnersNewsletterSubscribed != other.isPartnersNewsletterSubscribed) return false
        if (isCguAccepted != other.isCguAccepted) return false
        return isGrpdAccepted == other.isGrpdAccepted
    }

    /**
     * Folds the same twelve fields that equals compares, multiplying the running value by 31
     * before adding each field's hash, so equal objects share a hash; a null birthDate adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + titleId
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + postalAddress.hashCode()
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + isPartnersNewsletterSubscribed.hashCode()
        result = 31 * result + isCguAccepted.hashCode()
        result = 31 * result + isGrpdAccepted.hashCode()
        return result
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(titleId)
        out.writeString(firstName)
        out.writeString(lastName)
        // writeSerializable accepts null, and the reader's nullable cast turns it back into a null
        // birthDate.
        out.writeSerializable(birthDate)
        out.writeString(postalAddress)
        out.writeString(postalCode)
        out.writeString(city)
        out.writeString(phoneNumber)
        out.writeInt(if (isPartnersNewsletterSubscribed) 1 else 0)
        // Stored by constant name, so the reader depends on names rather than ordinals.
        out.writeString(customerStateUi.name)
        out.writeInt(if (isGuestMode) 1 else 0)
        out.writeInt(if (isCguAccepted) 1 else 0)
        out.writeInt(if (isGrpdAccepted) 1 else 0)
    }
}
