/*
 * Success outcome for disruption details, pairing the domain disruption with its presentation
 * entity.
 */
package fr.ixsator.product.presentation.model.disruption

import fr.ixsator.product.domain.model.Disruption
import fr.ixsator.product.presentation.model.entity.DisruptionEntity

class Result(val disruption: Disruption, val disruptionEntity: DisruptionEntity): DisruptionDetailsViewModel()
