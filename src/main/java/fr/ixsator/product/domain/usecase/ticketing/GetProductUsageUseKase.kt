/*
 * Loads the account's mobility services with their usage products, choosing a source from the
 * cachedOnly flag and the provider's status. On success with cachedOnly, the list is returned
 * after trimming the m-ticket partner to its latest product; on success otherwise, the list is
 * saved to the repository and returned. On a network issue, cachedOnly rebuilds usages from stored
 * ticket validations and train materializations, while the other mode returns the previously saved
 * services. Any other status becomes a failure carrying the provider's status and error codes.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider
import fr.ixsator.product.domain.model.AccountMobilityGenericProduct
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.PartnerCodeType
import fr.ixsator.product.domain.model.ter.TerMaterializationSet
import fr.ixsator.product.domain.model.ticketing.TicketNetwork
import fr.ixsator.product.domain.model.ticketing.TicketOffer
import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.NetworksRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.TrainTicketRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class GetProductUsageUseKase @Inject constructor(
    val serviceProvider: AccountMobilityServiceProvider,
    val cachedOnly: Boolean,
    val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    val ticketingRepository: TicketingRepository,
    val networksRepository: NetworksRepository,
    val trainTicketRepository: TrainTicketRepository
) : UseKase<GenericErrorAnswer, List<AccountMobilityService>>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, List<AccountMobilityService>> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, List<AccountMobilityService>> {
        val servicesReply = serviceProvider.getAccountMobilityUsageServices(cachedOnly)
        return if (servicesReply.statusCodeType.isSuccess()) {
            if (cachedOnly) {
                Either.Successful(keepLatestTicketProduct(servicesReply.accountMobilityServices))
            } else {
                // Saving here fills the repository that loadUsages, addValidationProduct,
                // addTrainProducts and GetPinCodeUseKase read later through getAllServices.
                saveUsages(servicesReply.accountMobilityServices)
            }
        } else if (servicesReply.statusCodeType == StatusCodeType.NETWORK_ISSUE) {
            if (cachedOnly) {
                buildOfflineUsages()
            } else {
                loadUsages()
            }
        } else {
            Either.Failure(
                GenericErrorAnswer(
                    statusCodeType = servicesReply.statusCodeType,
                    cmErrorType = servicesReply.errorCodeType
                )
            )
        }
    }

    // Returns the first validation found for any operator of the web partners, or the last one looked up
    fun findValidation(defaultValidation: TicketValidation): TicketValidation {
        // When buildOfflineUsages passes DEFAULT, the result is DEFAULT unless some operator has a
        // stored validation.
        var validation = defaultValidation
        // Because run and forEach are inline, return@loop leaves the run block directly and so
        // ends both loops at once on the first non-default validation.
        run loop@{
            networksRepository.getAllWebPartners().forEach { partner ->
                partner.operatorsIds.forEach { operatorId ->
                    validation = ticketingRepository.findValidation(operatorId.toInt())
                    if (validation != TicketValidation.DEFAULT) {
                        return@loop
                    }
                }
                if (validation != TicketValidation.DEFAULT) {
                    return@loop
                }
            }
        }
        return validation
    }

    // Keeps only the product with the latest validity end date on the m-ticket partner
    fun keepLatestTicketProduct(usages: List<AccountMobilityService>): List<AccountMobilityService> {
        val ticketService = usages.firstOrNull { accountMobilityService ->
            accountMobilityService.type == AccountMobilityServiceType.TC
        }
        // apply changes the partner inside the given list, so the caller's objects are trimmed in
        // place and the same list is returned.
        ticketService?.partners?.firstOrNull { accountMobilityPartner ->
            accountMobilityPartner.code == PartnerCodeType.MTICKET.serverValue
        }?.apply {
            // With zero or one product there is nothing to choose, so the list is kept as is.
            if (products.size > 1) {
                // Products without an end date are left out of the comparison; with end dates of
                // the 10th and the 20th plus one null, only the product ending on the 20th is
                // kept.
                val latestProduct = products
                    .filter { product -> product.validityEndDate != null }
                    .maxByOrNull { product -> product.validityEndDate!!.time }
                // If every end date is null, maxByOrNull gives null and the original products
                // stay.
                this.products = latestProduct?.let { listOf(it) } ?: this.products
            }
        }
        return usages
    }

    /**
     * Persists the fresh list before returning it unchanged, so that later offline calls can read
     * it back.
     */
    fun saveUsages(usages: List<AccountMobilityService>): Either<GenericErrorAnswer, List<AccountMobilityService>> {
        accountMobilityServiceRepository.saveAll(usages)
        return Either.Successful(usages)
    }

    fun loadUsages(): Either<GenericErrorAnswer, List<AccountMobilityService>> {
        // Returns whatever was last saved, which may be an empty list.
        return Either.Successful(accountMobilityServiceRepository.getAllServices())
    }

    // Rebuilds the usages from locally stored validations and train materializations
    fun buildOfflineUsages(): Either<GenericErrorAnswer, List<AccountMobilityService>> {
        val lastValidation = ticketingRepository.getLastValidation()
        // The web-partner lookup is used only when lastValidation is DEFAULT, because the first
        // two when branches already cover every case where lastValidation is set.
        val lastHundredRadValidation = findValidation(TicketValidation.DEFAULT)
        val lastTerMaterialization = trainTicketRepository.getAllMaterializations()
        val result = arrayListOf<AccountMobilityService>()
        // Branches are checked in order, and together with else they cover every combination of
        // the two validations and of whether materializations exist.
        when {
            lastValidation != TicketValidation.DEFAULT && lastTerMaterialization.isEmpty() -> {
                addValidationProduct(result, lastValidation)
            }
            lastValidation != TicketValidation.DEFAULT && lastTerMaterialization.isNotEmpty() -> {
                addValidationProduct(result, lastValidation)
                addTrainProducts(result, lastTerMaterialization)
            }
            lastHundredRadValidation != TicketValidation.DEFAULT && lastTerMaterialization.isEmpty() -> {
                addValidationProduct(result, lastHundredRadValidation)
            }
            // With both validations DEFAULT, train products alone are added; if there are no
            // materializations either, the else branch reports NETWORK_ISSUE.
            lastHundredRadValidation == TicketValidation.DEFAULT && lastTerMaterialization.isNotEmpty() -> {
                addTrainProducts(result, lastTerMaterialization)
            }
            lastHundredRadValidation != TicketValidation.DEFAULT && lastTerMaterialization.isNotEmpty() -> {
                addValidationProduct(result, lastHundredRadValidation)
                addTrainProducts(result, lastTerMaterialization)
            }
            else -> return Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.NETWORK_ISSUE))
        }
        // The result can still be empty and successful when addValidationProduct stops early on an
        // unknown network or offer.
        return Either.Successful(result)
    }

    /**
     * Builds one generic product from a stored validation and attaches it to the saved TC service.
     */
    fun addValidationProduct(usages: ArrayList<AccountMobilityService>, validation: TicketValidation) {
        val network = ticketingRepository.getNetwork(validation.networkId.toString())
        val offer = ticketingRepository.getOffer(validation.offerId)
        // An unknown network or offer (DEFAULT) stops the method before anything is added to
        // usages.
        if (network == TicketNetwork.DEFAULT ||
            offer == TicketOffer.DEFAULT) {
            return
        }
        // A saved TC service must exist here, otherwise the !! on the next line throws.
        val usageTc = accountMobilityServiceRepository.getAllServices().firstOrNull { accountMobilityService ->
            accountMobilityService.type == AccountMobilityServiceType.TC
        }
        usages.add(usageTc!!)
        // In buildOfflineUsages, usages is empty when this runs, so this finds the TC service that
        // was just added and takes its first partner.
        val plannerPartner = usages.firstOrNull { accountMobilityService ->
            accountMobilityService.type == AccountMobilityServiceType.TC
        }?.partners?.firstOrNull()
        if (plannerPartner != null) {
            // The ticket count becomes the balance, totalSeconds becomes the validity duration,
            // and the validation id, as a string, becomes the partner reference.
            val product = AccountMobilityGenericProduct(
                networkName = network.networkName,
                validityStartDate = validation.validityStart,
                validityEndDate = validation.validityEnd,
                balance = validation.ticketCount,
                validityDuration = validation.totalSeconds,
                networkIconUrl = network.networkLogo,
                partnerReference = validation.id.toString(),
                label = offer.offerName,
                category = offer.offerType.serverValue,
                networkCode = network.networkCode
            )
            // Replaces the partner's product list with this single product, changing the object
            // returned by the repository.
            plannerPartner.products = listOf(product)
        }
    }

    /**
     * Builds one product per TER materialization, keeping their order, and attaches them to the
     * saved TRAIN service.
     */
    fun addTrainProducts(usages: ArrayList<AccountMobilityService>, terMaterializations: List<TerMaterializationSet>) {
        val products = arrayListOf<AccountMobilityGenericProduct>()
        val usageTrain = accountMobilityServiceRepository.getAllServices().firstOrNull { accountMobilityService ->
            accountMobilityService.type == AccountMobilityServiceType.TRAIN
        }
        // A saved TRAIN service must exist, otherwise !! throws.
        usages.add(usageTrain!!)
        terMaterializations.forEach {
            val product = AccountMobilityGenericProduct(
                networkName = it.labelsToMaterialize.commRelationLabelToMaterialize,
                label = it.labelsToMaterialize.productToMaterialize,
                category = it.labelsToMaterialize.categoryToMaterialize,
                partnerReference = it.partnerReference
            )
            products.add(product)
        }
        // The TRAIN service is searched in usages, so a TRAIN entry added before this one would
        // receive the products instead.
        val partner = usages.firstOrNull { accountMobilityService ->
            accountMobilityService.type == AccountMobilityServiceType.TRAIN
        }?.partners?.firstOrNull()
        // If that service has no partners, the products are built but not attached.
        partner?.products = products
    }
}
