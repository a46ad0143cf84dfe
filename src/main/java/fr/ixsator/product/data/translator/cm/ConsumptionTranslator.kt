/*
 * Converts consumption data between HTTP responses, domain models and database objects, both for
 * per-item details with their usages and for monthly summaries. Details and usages are copied
 * field by field, and date strings from responses are parsed on the way in. Summaries are stored
 * by service id only, so reading one back depends on the service repository holding those
 * services. Building a summary from a response also goes through that repository. The class keeps
 * no state of its own beyond its injected collaborators.
 */
package fr.ixsator.product.data.translator.cm

import fr.ixsator.product.data.database.model.consumption.ConsumptionDetailDataBaseObject
import fr.ixsator.product.data.database.model.consumption.ConsumptionSummaryDateBaseObject
import fr.ixsator.product.data.database.model.consumption.UsageSerializableObject
import fr.ixsator.product.data.http.response.ConsumptionDetailsResponse
import fr.ixsator.product.data.http.response.ConsumptionSummaryResponse
import fr.ixsator.product.data.http.response.UsageResponse
import fr.ixsator.product.data.translator.NetworkTranslator
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.ConsumptionDetails
import fr.ixsator.product.domain.model.ConsumptionSummary
import fr.ixsator.product.domain.model.Usage
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository

import javax.inject.Inject

/**
 * The service translator and repository serve only the summary conversions, and the date manager
 * and network translator serve only the response-to-usage conversion.
 */
class ConsumptionTranslator @Inject constructor(
    private val accountMobilityServiceTranslator: AccountMobilityServiceTranslator,
    private val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    private val dateTimeManager: DateTimeManager,
    private val networkTranslator: NetworkTranslator
) {
    fun toConsumptionDetailDataBaseObject(consumptionDetails: ConsumptionDetails): ConsumptionDetailDataBaseObject {
        return ConsumptionDetailDataBaseObject().apply {
            description = consumptionDetails.description
            iconUrl = consumptionDetails.iconUrl
            amount = consumptionDetails.amount
            totalAmount = consumptionDetails.totalAmount
            // mapTo(ArrayList()) builds a new ArrayList of converted usages, and an empty usage
            // list yields an empty ArrayList.
            usages = consumptionDetails.usages.mapTo(ArrayList()) { toUsageSerializableObject(it) }
        }
    }

    /**
     * Arguments are positional, so their order must match the ConsumptionDetails constructor.
     */
    fun toConsumptionDetails(consumptionDetailDataBaseObject: ConsumptionDetailDataBaseObject): ConsumptionDetails {
        return ConsumptionDetails(
            consumptionDetailDataBaseObject.description,
            consumptionDetailDataBaseObject.iconUrl,
            consumptionDetailDataBaseObject.amount,
            consumptionDetailDataBaseObject.totalAmount,
            consumptionDetailDataBaseObject.usages.map { toUsage(it) }
        )
    }

    /**
     * Unlike toConsumptionDetails, the usage dates here arrive as strings and are parsed in
     * fromUsageResponses.
     */
    fun fromConsumptionDetailsResponse(consumptionDetailsResponse: ConsumptionDetailsResponse): ConsumptionDetails {
        return ConsumptionDetails(
            consumptionDetailsResponse.description,
            consumptionDetailsResponse.iconUrl,
            consumptionDetailsResponse.amount,
            consumptionDetailsResponse.totalAmount,
            fromUsageResponses(consumptionDetailsResponse.usages)
        )
    }

    /**
     * Each usage summary is mapped to a service, and that list goes to removeAll. The result's
     * services then come from getAllServices, not from the mapped list, so the summary reflects
     * what the repository holds after that call. Swapping the two repository calls would change
     * the result.
     */
    fun fromConsumptionSummaryResponse(consumptionSummaryResponse: ConsumptionSummaryResponse): ConsumptionSummary {
        val services = consumptionSummaryResponse.usageSummaries
            .map { accountMobilityServiceTranslator.toServiceFromResponse(it) }
        accountMobilityServiceRepository.removeAll(services)
        return ConsumptionSummary(
            consumptionSummaryResponse.totalAmount,
            consumptionSummaryResponse.monthlyBudget,
            accountMobilityServiceRepository.getAllServices()
        )
    }

    fun toConsumptionSummaryDataBaseObject(consumptionSummary: ConsumptionSummary): ConsumptionSummaryDateBaseObject {
        return ConsumptionSummaryDateBaseObject().apply {
            monthlyBudget = consumptionSummary.monthlyBudget
            totalAmount = consumptionSummary.totalAmount
            // Only ids are stored, and toConsumptionSummary resolves them again through the
            // repository.
            serviceIdList = consumptionSummary.usageSummaries.mapTo(ArrayList()) { it.id }
        }
    }

    /**
     * Ids whose findById returns null are dropped. For example, with ids [a, b, c] and no service
     * for b, the summary lists the services for a and c, in stored order. An empty id list gives
     * an empty service list.
     */
    fun toConsumptionSummary(consumptionSummaryDateBaseObject: ConsumptionSummaryDateBaseObject): ConsumptionSummary {
        return ConsumptionSummary(
            consumptionSummaryDateBaseObject.totalAmount,
            consumptionSummaryDateBaseObject.monthlyBudget,
            consumptionSummaryDateBaseObject.serviceIdList.mapNotNull { accountMobilityServiceRepository.findById(it) }
        )
    }

    private fun toUsageSerializableObject(usage: Usage): UsageSerializableObject {
        return UsageSerializableObject(
            type = usage.type,
            unit = usage.unit,
            quantity = usage.quantity,
            sourceTime = usage.sourceTime,
            usageDateTime = usage.usageDateTime,
            subject = usage.subject,
            amount = usage.amount,
            durationAsSeconds = usage.durationAsSeconds,
            startDateTime = usage.startDateTime,
            endDateTime = usage.endDateTime,
            isUsageValidated = usage.isUsageValidated
        )
    }

    /**
     * These eleven positional arguments must follow the Usage constructor's parameter order. Where
     * neighbouring types match, a swap would compile and silently misplace values.
     */
    private fun toUsage(usageSerializableObject: UsageSerializableObject): Usage {
        return Usage(
            usageSerializableObject.type,
            usageSerializableObject.unit,
            usageSerializableObject.quantity,
            usageSerializableObject.sourceTime,
            usageSerializableObject.usageDateTime,
            usageSerializableObject.subject,
            usageSerializableObject.amount,
            usageSerializableObject.durationAsSeconds,
            usageSerializableObject.startDateTime,
            usageSerializableObject.endDateTime,
            usageSerializableObject.isUsageValidated
        )
    }

    /**
     * Each date string is parsed only when it is non-null and non-empty, so an empty endDateTime
     * becomes null instead of reaching parseShortDate. Custom data follows the same rule: null or
     * an empty list becomes null, and otherwise each entry is converted. This twelfth argument is
     * not passed by the database conversions above.
     */
    private fun fromUsageResponses(usageResponses: List<UsageResponse>): List<Usage> {
        return usageResponses.map { usageResponse ->
            Usage(
                usageResponse.type,
                usageResponse.unit,
                usageResponse.quantity,
                usageResponse.sourceTime,
                usageResponse.usageDateTime
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { dateTimeManager.parseShortDate(it) },
                usageResponse.subject,
                usageResponse.amount,
                usageResponse.durationAsSeconds,
                usageResponse.startDateTime
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { dateTimeManager.parseShortDate(it) },
                usageResponse.endDateTime
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { dateTimeManager.parseShortDate(it) },
                usageResponse.isUsageValidated,
                usageResponse.customData
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { networkTranslator.customDataResponseToNetworkWithLogoUrl(it) }
            )
        }
    }
}
