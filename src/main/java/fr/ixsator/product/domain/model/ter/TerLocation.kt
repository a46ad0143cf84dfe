/*
 * Describes a location by code, label, type and trip point id; unset fields stay empty or UNKNOWN,
 * as in DEFAULT.
 */
package fr.ixsator.product.domain.model.ter

import fr.ixsator.product.domain.type.TerLocationType

data class TerLocation(
    val code: String = "",
    val label: String = "",
    val type: TerLocationType = TerLocationType.UNKNOWN,
    val tripPointLogicalId: String = ""
) {
    companion object {
        val DEFAULT = TerLocation()
    }
}
