/*
 * Sealed root for disruption detail outcomes, so callers can match on its subclasses.
 */
package fr.ixsator.product.presentation.model.disruption

import fr.ixsator.product.presentation.model.ViewModel

sealed class DisruptionDetailsViewModel: ViewModel {}
