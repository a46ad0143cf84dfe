/*
 * Failure outcome for disruption details, wrapping a generic error element.
 */
package fr.ixsator.product.presentation.model.disruption

import fr.ixsator.product.presentation.model.entity.GenericErrorElement

class Error(val error: GenericErrorElement): DisruptionDetailsViewModel()
