/*
 * Searches car sharing vehicle offers for a date window and posts the provider's result on
 * eventBus. dateTimeManager first turns the selected start and end dates into short date-time
 * strings, which are sent with count and category to carSharingProvider. The reply's status,
 * vehicles and error type become one answer.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import java.util.Date

class SearchCarSharingVehicleUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val carSharingProvider: CarSharingProvider,
    private val dateTimeManager: DateTimeManager,
    private val selectedStartDate: Date,
    private val selectedEndDate: Date,
    private val count: Int,
    private val selectedCategory: String
) : ConcurrentUseCase {

    override fun execute() {
        // Both dates go through the same short formatter, so start and end reach the provider in
        // one format.
        val dateTimeStartDate = dateTimeManager.formatDateTimeShort(selectedStartDate)
        val dateTimeEndDate = dateTimeManager.formatDateTimeShort(selectedEndDate)
        val reply = carSharingProvider.searchCarSharingVehicleOffers(
            dateTimeStartDate,
            dateTimeEndDate,
            count,
            selectedCategory
        )
        val answer = answerFactory.createCarSharingVehicleAnswer(
            reply.statusCodeType,
            reply.carSharingVehicles,
            reply.errorType
        )
        eventBus.post(answer)
    }

    override fun onError(throwable: Exception) {
        // On failure the answer carries an empty vehicle list instead of null, so listeners can
        // iterate it without a null check.
        val answer = answerFactory.createCarSharingVehicleAnswer(StatusCodeType.UNKNOWN_ERROR, emptyList(), AccountMobilityErrorCodeType.NO_ERROR)
        eventBus.post(answer)
    }
}
