/*
 * Answers a request for account mobility services through the event bus, preferring a cached
 * service of the requested type and otherwise fetching the full list from the provider. When the
 * requested type is not UNKNOWN and the repository holds a service of that type, only that service
 * is posted, with partners loaded first if it has none. Otherwise partner descriptions and
 * services are fetched, partners are matched to services by service id, the repository is replaced
 * and the list is posted. A failed service fetch posts an error answer with the reply's status and
 * error codes.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider
import fr.ixsator.product.domain.model.AccountMobilityPartner
import fr.ixsator.product.domain.model.AccountMobilityService
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

internal class GetAccountMobilityServicesUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val accountMobilityServiceProvider: AccountMobilityServiceProvider,
    private val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    private val refresh: Boolean,
    private val accountMobilityServiceType: AccountMobilityServiceType
) : UseCase {
    override fun onError(e: Exception) {
        eventBus.post(
            answerFactory.createAccountMobilityServicesErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }

    /**
     * Sets each service's partners to those whose serviceId equals its id, mutating the services
     * in place. Example: partners for ids a, b, a and services a, b, c give a two partners, b one
     * and c an empty list. An empty partner list leaves every service untouched, so partners
     * already set survive.
     */
    private fun attachPartners(
        services: List<AccountMobilityService>,
        partners: List<AccountMobilityPartner>
    ) {
        if (partners.isNotEmpty()) {
            services.forEach { currentService ->
                val servicePartners = mutableListOf<AccountMobilityPartner>()
                partners.forEach { currentMap ->
                    if (currentMap.serviceId == currentService.id) {
                        servicePartners.add(currentMap)
                    }
                }
                currentService.partners = servicePartners
            }
        }
    }

    override fun execute() {
        // UNKNOWN never looks in the cache and always goes to the provider below.
        if (accountMobilityServiceType != AccountMobilityServiceType.UNKNOWN) {
            if (accountMobilityServiceRepository.getAllServices().find { it.type == accountMobilityServiceType } != null) {
                val foundService = accountMobilityServiceRepository.getAllServices().find {
                    it.type == accountMobilityServiceType
                }!!
                // Partners are fetched only when the cached service has none; if that fetch fails,
                // the service is still posted without partners.
                if (foundService.partners.isEmpty()) {
                    val partnersReply = accountMobilityServiceProvider.partnerDescription
                    if (partnersReply.statusCodeType.isSuccess()) {
                        attachPartners(listOf(foundService), partnersReply.accountMobilityPartners)
                    }
                }
                eventBus.post(answerFactory.createAccountMobilityServicesAnswer(listOf(foundService)))
                // Returning here skips the provider fetch and the repository replacement below.
                return
            }
        }
        val partnersReply = accountMobilityServiceProvider.partnerDescription
        // The refresh flag is only passed through; how it affects the fetch is decided by the
        // provider.
        val reply = accountMobilityServiceProvider.getAccountMobilityServices(refresh)
        if (reply.statusCodeType.isSuccess()) {
            val allService = reply.accountMobilityServices
            attachPartners(allService, partnersReply.accountMobilityPartners)
            // The cache is replaced only on success, so a failed fetch keeps the previous services
            // for later type lookups.
            accountMobilityServiceRepository.replaceAll(allService)
            eventBus.post(answerFactory.createAccountMobilityServicesAnswer(allService))
        } else {
            eventBus.post(
                answerFactory.createAccountMobilityServicesErrorAnswer(
                    reply.statusCodeType,
                    reply.errorCodeType
                )
            )
        }
    }
}
