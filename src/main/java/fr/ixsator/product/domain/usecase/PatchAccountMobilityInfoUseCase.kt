/*
 * Sends changed account mobility info to the customers provider and posts the resulting status and
 * error code. When refreshOnSuccess is set and the patch succeeds, it reads the account info back
 * and saves it locally.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class PatchAccountMobilityInfoUseCase(
    val eventBus: EventBus,
    val answerFactory: AnswerFactory,
    val customersProvider: CustomersProvider,
    val accountMobilityInfo: AccountMobilityInfo,
    val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    val refreshOnSuccess: Boolean
) : UseCase {
    /**
     * Exceptions post UNKNOWN_ERROR with NO_ERROR.
     */
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createPatchAccountMobilityInfoAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    override fun execute() {
        val workflow1 = customersProvider.patchAccountMobilityInfo(accountMobilityInfo)

        var statusCode = workflow1.statusCodeType
        var errorCode = workflow1.cmErrorType

        // The read-back happens only after a successful patch; a failed patch is reported with its
        // own codes.
        if (workflow1.statusCodeType.isSuccess() && refreshOnSuccess) {
            val workflow2 = customersProvider.accountMobilityInfo

            // A successful read is saved; a failed one replaces the patch's codes, so the answer
            // reports the refresh failure even though the patch itself went through.
            if (workflow2.statusCodeType.isSuccess()) {
                accountMobilityInfoRepository.save(workflow2.accountMobilityInfo)
            }
            else {
                statusCode = workflow2.statusCodeType
                errorCode = workflow2.cmErrorType
            }
        }

        eventBus.post(
            answerFactory.createPatchAccountMobilityInfoAnswer(
                statusCode,
                errorCode
            )
        )
    }
}
