/*
 * Builds a new use-case object on each call, binding it to one of two injected disruption
 * providers. The provider from the media package serves only the all-disruptions case. The other
 * provider, written with its full name because both share the simple name DisruptionProvider,
 * serves the lookups by disruption id, line or stop. Each id argument is passed unchanged into the
 * use case's constructor.
 */
package fr.ixsator.product.domain.infrastructure

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider
import fr.ixsator.product.domain.model.Disruption
import fr.ixsator.product.domain.model.media.disruption.AllDisruptions
import fr.ixsator.product.domain.usecase.GetDisruptionUseKase
import fr.ixsator.product.domain.usecase.UseKase
import fr.ixsator.product.domain.usecase.disruptions.GetDisruptionsByLineUseKase
import fr.ixsator.product.domain.usecase.disruptions.GetDisruptionsByStopUseKase
import fr.ixsator.product.domain.usecase.media.disruption.GetAllDisruptionsUseKase

import javax.inject.Inject

/**
 * The [UseKaseFactory] is used to instantiate a correct [UseKase] instance
 * when required.
 */
class UseKaseFactory @Inject constructor(
    private val mediaDisruptionProvider: DisruptionProvider,
    private val disruptionProvider: fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider
) {

    /**
     * Creates a [UseKase] to get all the disruptions.
     */
    fun createGetAllDisruptionsUseKase(): UseKase<GenericErrorAnswer, Pair<AllDisruptions?, AllDisruptions?>> {
        // This is the only factory method that takes no id, and its result pairs two nullable
        // AllDisruptions values.
        return GetAllDisruptionsUseKase(
            mediaDisruptionProvider
        )
    }

    /**
     * The id is not checked here; any string, empty included, reaches the use case as given.
     */
    fun createGetDisruptionUseKase(disruptionId: String): UseKase<GenericErrorAnswer, Disruption> {
        return GetDisruptionUseKase(disruptionId, disruptionProvider)
    }

    /**
     * The line and stop variants share the provider and result type and differ only in the use
     * case class they build.
     */
    fun createGetDisruptionsByLineUseKase(id: String): UseKase<GenericErrorAnswer, AllDisruptions?> {
        return GetDisruptionsByLineUseKase(id, disruptionProvider)
    }

    fun createGetDisruptionsByStopUseKase(id: String): UseKase<GenericErrorAnswer, AllDisruptions?> {
        return GetDisruptionsByStopUseKase(id, disruptionProvider)
    }
}
