/*
 * Adapter row for one public transit mode option, pairing its drawable type with a checked flag
 * that starts true.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType

data class PublicTransitTripOptionItemModel(var checked: Boolean = true,
                                            val transportModeDrawableType: TransportModeDrawableType):AdapterItem
