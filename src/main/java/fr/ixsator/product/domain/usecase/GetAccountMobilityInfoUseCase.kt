/*
 * Fetches account mobility details from the server but stores and publishes only their info part.
 * A successful reply is saved locally before being posted. On a failed reply, the stored info is
 * posted when it is non-empty and the server reported no account mobility error; otherwise an
 * error answer with the server's codes is posted. Exceptions produce an unknown-error answer.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class GetAccountMobilityInfoUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val customersProvider: CustomersProvider,
    private val accountMobilityInfoRepository: AccountMobilityInfoRepository
) : UseCase {

    /**
     * No server codes exist after an exception, hence UNKNOWN_ERROR with NO_ERROR.
     */
    override fun onError(exception: Exception) {
        eventBus.post(
            answerFactory.createAccountMobilityInfoErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {

        val details = customersProvider.accountMobilityDetails
        if (details.statusCodeType.isSuccess()){
            // Saved before posting, so listeners that read the repository afterwards see the new
            // info.
            accountMobilityInfoRepository.save(details.accountMobilityDetails.accountMobilityInfo)
            eventBus.post(answerFactory.createAccountMobilityInfoAnswer(
                details.accountMobilityDetails.accountMobilityInfo
            ))
        }
        else {
            val info = accountMobilityInfoRepository.accountMobilityInfo
            // Both conditions are needed: stored info alone is not enough if the server returned
            // an account mobility error, which is then posted as an error instead.
            if (info != AccountMobilityInfoRepository.COMPANION.empty && !details.errorCodeType.isError()) {
                eventBus.post(answerFactory.createAccountMobilityInfoAnswer(info))
            } else {
                // Reached when nothing is stored or the server reported an error, carrying the
                // reply's status and error code.
                eventBus.post(
                    answerFactory.createAccountMobilityInfoErrorAnswer(
                        details.statusCodeType, details.errorCodeType
                    )
                )
            }
        }
    }
}
