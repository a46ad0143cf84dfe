/*
 * Serializable network identity whose defaults let Network() stand for an unnamed network without
 * ids.
 */
package fr.ixsator.product.domain.model.disruptions

import java.io.Serializable

data class Network(
    val name: String = NO_NAME,
    val id: String = NO_ID,
    val internalId : Int= NO_INTERNAL_ID
): Serializable{
    /**
     * Defaults that AffectedLine's default network reproduces through its own equal constants.
     */
    companion object{
        const val NO_NAME = ""
        const val NO_ID=""
        const val NO_INTERNAL_ID = -1
    }
}
