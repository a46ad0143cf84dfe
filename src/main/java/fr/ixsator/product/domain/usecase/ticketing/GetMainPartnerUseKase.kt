/*
 * Fetches the account mobility partner description from the provider and turns it into an Either:
 * the partner list on success, or a GenericErrorAnswer otherwise.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider
import fr.ixsator.product.domain.model.AccountMobilityPartner
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class GetMainPartnerUseKase @Inject constructor(private val accountMobilityServiceProvider: AccountMobilityServiceProvider) : UseKase<GenericErrorAnswer, List<AccountMobilityPartner>>() {

    override suspend fun doExecute(): Either<GenericErrorAnswer, List<AccountMobilityPartner>> {
        val partnerDescription = accountMobilityServiceProvider.getPartnerDescription()
        // Branches are checked in order. Any non-success status, whatever the list holds, falls to
        // the last branch, which forwards the provider's own status.
        return when {
            partnerDescription.statusCodeType.isSuccess() && partnerDescription.accountMobilityPartners.isNotEmpty() -> Either.Successful(partnerDescription.accountMobilityPartners)
            // A successful reply with no partners is still a failure, mapped to NO_SOLUTION, so a
            // Successful result from this class never holds an empty list.
            partnerDescription.statusCodeType.isSuccess() && partnerDescription.accountMobilityPartners.isEmpty() -> Either.Failure(GenericErrorAnswer(StatusCodeType.NO_SOLUTION))
            else -> Either.Failure(GenericErrorAnswer(partnerDescription.statusCodeType))
        }
    }

    /**
     * Thrown exceptions become a failure with UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, List<AccountMobilityPartner>> = Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
}
