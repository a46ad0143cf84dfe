/*
 * Holds a public transport point's modes and accessibility types, handed out through the
 * PublicTransportPoint getters.
 */
package fr.ixsator.product.domain.model.trippoint

import fr.ixsator.product.domain.type.AccessibilityType
import fr.ixsator.product.domain.type.TransportModeType

data class PublicTransportPointImpl(
    val publicTransportModes: List<TransportModeType>,
    val accessibilityTypes: List<AccessibilityType>
) : PublicTransportPoint {
    /**
     * Returns the constructor's list itself.
     */
    override fun getTransportModes(): List<TransportModeType> = publicTransportModes

    override fun getAccessibilityTypeList(): List<AccessibilityType> = accessibilityTypes
}
