/*
 * Converts each taxi position message pushed by the hub into a tracking answer on the event bus.
 * The JSON text is parsed into a `TaxiTrackingResponse`, translated into a tracked taxi and
 * wrapped by the answer factory as a success carrying no error code. That answer is then posted.
 */
package fr.ixsator.product.data.http.signalr

import com.microsoft.signalr.Action1

import fr.ixsator.product.data.http.response.taxi.TaxiTrackingResponse
import fr.ixsator.product.data.translator.TaxiTranslator
import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.json.JsonParser
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class TaxiTrackingHandler(
        private val eventBus: EventBus,
        private val jsonParser: JsonParser,
        private val taxiTranslator: TaxiTranslator,
        private val answerFactory: AnswerFactory
) : Action1<String> {

    override fun invoke(json: String?) {

        // A null payload posts nothing; any parse or translation failure propagates to the caller
        // of `invoke`.
        if (json != null) {
            val taxiTrackingResponse = jsonParser.fromJson(json, TaxiTrackingResponse::class.java)
            val trackTaxiEvent = answerFactory.createTrackTaxiAnswer(
                    StatusCodeType.SUCCESS,
                    taxiTranslator.toTrackedTaxi(taxiTrackingResponse),
                    AccountMobilityErrorCodeType.NO_ERROR
            )
            eventBus.post(trackTaxiEvent)
        }
    }
}
