/*
 * A Parcelable data class describing a transport network, with defaults of -1 ids, empty strings
 * and a null icon. equals and hashCode both cover all five constructor fields, so the two stay
 * consistent.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkEntity(
    val networkId : Int = -1,
    val networkName: String = "",
    val severId: Int = -1,
    val networkIcon: String? = null,
    val networkCode : String = ""
) : Parcelable, AdapterItem{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also rejects null and narrows other, so no cast is needed below.
        if (other !is NetworkEntity) return false

        if (networkId != other.networkId) return false
        if (networkName != other.networkName) return false
        if (severId != other.severId) return false
        if (networkIcon != other.networkIcon) return false
        if (networkCode != other.networkCode) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int id seeds the hash directly. A null networkIcon adds 0 instead of a string hash.
        var result = networkId
        result = 31 * result + networkName.hashCode()
        result = 31 * result + severId
        result = 31 * result + (networkIcon?.hashCode() ?: 0)
        result = 31 * result + networkCode.hashCode()
        return result
    }
}
