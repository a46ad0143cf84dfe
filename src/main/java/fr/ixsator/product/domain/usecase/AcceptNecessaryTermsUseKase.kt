/*
 * Sends the accepted terms to the customers provider and, when the call succeeds, applies one
 * local change to the account mobility info repository per accepted term before returning that
 * repository's current info. A non-success status becomes a failure that carries the server's
 * status and error codes, and any exception becomes an unknown-error failure.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.type.NecessaryTermsType

import javax.inject.Inject

class AcceptNecessaryTermsUseKase @Inject
constructor(
    private val customersProvider: CustomersProvider,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    private val necessaryTerms: List<NecessaryTermsType>
) : UseKase<GenericErrorAnswer, AccountMobilityInfo>() {

    // Every exception maps to the same UNKNOWN_ERROR failure; the exception itself is not passed
    // on.
    override suspend fun handleFailure(exception: Exception): Either<GenericErrorAnswer, AccountMobilityInfo> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, AccountMobilityInfo> {
        val result = customersProvider.patchAcceptNecessaryTerms(necessaryTerms)

        return if (result.statusCodeType.isSuccess()) {
            // Repository changes run in list order, so a list of Gpdr then Cgu first deletes the
            // stored info and then marks it active.
            necessaryTerms.forEach { necessaryTerms ->
                when (necessaryTerms) {
                    is NecessaryTermsType.Gpdr -> accountMobilityInfoRepository.delete()
                    is NecessaryTermsType.Newsletter -> accountMobilityInfoRepository.reload()
                    is NecessaryTermsType.Cgu -> accountMobilityInfoRepository.setActive(true)
                }
            }
            // Read only after the loop, so the returned info reflects every delete, reload or
            // activation applied above.
            Either.Successful(accountMobilityInfoRepository.accountMobilityInfo)
        } else Either.Failure(
            GenericErrorAnswer(
                statusCodeType = result.statusCodeType,
                cmErrorType = result.cmErrorType
            )
        )
    }

}
