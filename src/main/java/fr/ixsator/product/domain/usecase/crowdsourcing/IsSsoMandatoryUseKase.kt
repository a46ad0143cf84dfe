/*
 * Asks the crowdsourcing provider whether SSO is mandatory and returns the Boolean as an Either.
 * Its constructor carries no @Inject annotation, unlike the sibling use cases.
 */
package fr.ixsator.product.domain.usecase.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class IsSsoMandatoryUseKase(
    private val crowdsourcingProvider: CrowdsourcingProvider,
) : UseKase<GenericErrorAnswer, Boolean>() {

    /**
     * Any exception maps to UNKNOWN_ERROR, using the two-argument form with an explicit message
     * rather than the single-argument form the other use cases use.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, Boolean> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR, ""))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, Boolean> {

        val ssoMandatoryResult = crowdsourcingProvider.isSsoMandatory()

        // A Failure holds no Boolean, so callers must treat it apart from a false answer.
        return if (ssoMandatoryResult.statusCodeType.isSuccess()) {
            Either.Successful(ssoMandatoryResult.result)
        } else {
            Either.Failure(GenericErrorAnswer(ssoMandatoryResult.statusCodeType, ssoMandatoryResult.errorMessage))
        }
    }

}
