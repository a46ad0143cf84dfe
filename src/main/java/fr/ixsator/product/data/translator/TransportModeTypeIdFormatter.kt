package fr.ixsator.product.data.translator

import fr.ixsator.product.domain.type.TransportModeType

/**
 * Renders a transport mode as the string form of its typeId, so it can be passed wherever a
 * (TransportModeType) -> CharSequence is expected.
 */
internal object TransportModeTypeIdFormatter : (TransportModeType) -> CharSequence {
    override fun invoke(transportMode: TransportModeType) = transportMode.typeId.toString()
}
