/*
 * Holds the user's email, password, external token and guest flag, and passes them through a
 * Parcel as three strings and an int. equals and hashCode cover all four fields, and isDefault
 * uses equals to compare against an instance built entirely from defaults.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UserEntity(val email: String = "",
                      val password: String = "",
                      val externalToken: String = "",
                      val isGuest: Boolean = false
): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both objects must have the same runtime class, so a subclass instance never counts as
        // equal.
        if (javaClass != other?.javaClass) return false
        other as UserEntity
        if (email != other.email) return false
        if (password != other.password) return false
        if (externalToken != other.externalToken) return false
        return isGuest == other.isGuest
    }

    override fun hashCode(): Int {
        // The hash combines the same four fields that equals checks, so equal users get equal
        // hashes.
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + externalToken.hashCode()
        result = 31 * result + isGuest.hashCode()
        return result
    }

    /**
     * True only for empty email, password and token with isGuest false.
     */
    fun isDefault() = this == DEFAULT

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(password)
        out.writeString(externalToken)
        // true is written as 1 and false as 0, and the reader treats any non-zero value as true.
        out.writeInt(if (isGuest) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel) = UserEntity(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<UserEntity>(size)
    }

    companion object {
        val DEFAULT = UserEntity()
        @JvmField val CREATOR: Parcelable.Creator<UserEntity> = Creator()
    }

}
