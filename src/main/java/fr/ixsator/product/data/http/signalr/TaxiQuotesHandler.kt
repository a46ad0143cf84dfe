/*
 * Handles SignalR payloads carrying taxi quotes as JSON. Each payload is parsed into trip details,
 * which the translator turns into a list using the passenger, luggage and pickup time options
 * stored on the handler. The result is posted on the event bus as a successful plan trip answer.
 * The options must be set through setTaxiOptionsParameters before quotes arrive. They then persist
 * across payloads until clear() restores the defaults.
 */
package fr.ixsator.product.data.http.signalr

import com.microsoft.signalr.Action1
import fr.ixsator.product.data.http.response.taxi.GetTaxiTripDetailsResponse
import fr.ixsator.product.data.translator.TaxiTranslator
import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.LoggerWrapper
import fr.ixsator.product.domain.json.JsonParser
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class TaxiQuotesHandler(
        private val eventBus: EventBus,
        private val jsonParser: JsonParser,
        private val taxiTranslator: TaxiTranslator,
        private val answerFactory: AnswerFactory,
        private val loggerWrapper: LoggerWrapper)
    : Action1<String> {
    /**
     * Defaults are one passenger, no luggage and no pickup time; clear() resets to exactly these
     * values.
     */
    private var nbPassengers: Int = 1
    private var nbLuggages: Int = 0
    private var pickupTime: String? = null

    fun clear() {
        nbPassengers = 1
        nbLuggages = 0
        pickupTime = null
    }

    /**
     * A null payload is ignored. Each quote answer is posted as SUCCESS with NO_ERROR, and the
     * quote state comes from the translated status field.
     */
    override fun invoke(payload: String?) {
        if (payload != null) {
            loggerWrapper.debug(TAG, "retour response : $payload")
            val planTripAnswer = jsonParser.fromJson(payload, GetTaxiTripDetailsResponse::class.java)
            val taxiPlanTripAnswer = answerFactory.createTaxiPlanTripAnswer(
                    taxiTranslator.toTaxiTripDetailsList(planTripAnswer,
                            nbPassengers,
                            nbLuggages,
                            pickupTime),
                    StatusCodeType.SUCCESS,
                    taxiTranslator.toQuoteStatus(planTripAnswer.status),
                    AccountMobilityErrorCodeType.NO_ERROR)
            eventBus.post(taxiPlanTripAnswer)
        }
    }

    /**
     * Replaces all three options together. A null pickupTime is stored as is and passed to the
     * translator.
     */
    fun setTaxiOptionsParameters(nbPassengers: Int, nbLuggages: Int, pickupTime: String?) {
        this.nbPassengers = nbPassengers
        this.nbLuggages = nbLuggages
        this.pickupTime = pickupTime
    }

    companion object {
        private val TAG = TaxiQuotesHandler::class.java.simpleName
    }

}
