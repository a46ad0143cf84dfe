/*
 * Immutable description of one disrupted line, giving its name, number, colour, transport mode and
 * network, and usable wherever a ViewModel is expected.
 */
package fr.ixsator.product.presentation.model.disruption

import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.model.ViewModel

data class DisruptedLineModel(
    val lineName: String,
    val lineNumber: String,
    val lineColor: String,
    val transportModeType: TransportModeType,
    val networkName: String
): ViewModel
