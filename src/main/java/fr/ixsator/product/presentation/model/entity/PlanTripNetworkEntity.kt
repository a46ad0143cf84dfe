/*
 * Holds one network row of a list adapter, with a checked flag that defaults to true. equals and
 * hashCode cover all four properties, including the mutable isChecked.
 */
package fr.ixsator.product.presentation.model.entity

import fr.ixsator.product.presentation.model.AdapterItem

data class PlanTripNetworkEntity(
    val networkName: String,
    val severId: Int,
    val networkIcon: String?,
    var isChecked: Boolean = true
) : AdapterItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (PlanTripNetworkEntity::class.java != other?.javaClass) return false
        val that = other as PlanTripNetworkEntity

        if (networkName != that.networkName) return false
        if (severId != that.severId) return false
        if (networkIcon != that.networkIcon) return false
        return isChecked == that.isChecked
    }

    override fun hashCode(): Int {
        var result = networkName.hashCode()
        result = 31 * result + severId
        // A null icon adds 0, so it hashes the same way on every call.
        result = 31 * result + (networkIcon?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        return result
    }
}
