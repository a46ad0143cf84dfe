/*
 * Handles SignalR payloads carrying taxi booking status as JSON. Each payload is parsed,
 * translated and wrapped, together with the taxi position and the stored booking id, in an answer
 * posted on the event bus. setBookingId should be called before messages arrive for the answers to
 * carry an id.
 */
package fr.ixsator.product.data.http.signalr

import com.microsoft.signalr.Action1
import fr.ixsator.product.data.http.response.taxi.TaxiBookingStatusResponse
import fr.ixsator.product.data.translator.TaxiTranslator
import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.json.JsonParser
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class TaxiBookingStatusHandler(
        private val eventBus: EventBus,
        private val jsonParser: JsonParser,
        private val taxiTranslator: TaxiTranslator,
        private val answerFactory: AnswerFactory)
    : Action1<String> {

    /**
     * Stays null until setBookingId runs, and answers posted before then carry a null booking id.
     */
    private var bookingId: String? = null

    fun setBookingId(bookingId: String) {
        this.bookingId = bookingId
    }

    /**
     * A null payload is ignored and nothing is posted. Every parsed payload is reported as SUCCESS
     * with NO_ERROR, and the actual state comes only from the translated response.
     */
    override fun invoke(payload: String?) {
        if (payload != null) {
            val taxiBookingStatusResponse = jsonParser.fromJson(payload, TaxiBookingStatusResponse::class.java)
            val taxiBookingStatusAnswer = answerFactory.createTaxiBookingStatusAnswer(
                    StatusCodeType.SUCCESS,
                    taxiTranslator.toTaxiBookingStatus(taxiBookingStatusResponse),
                    taxiBookingStatusResponse.position.latitude,
                    taxiBookingStatusResponse.position.longitude,
                    bookingId,
                    AccountMobilityErrorCodeType.NO_ERROR)
            eventBus.post(taxiBookingStatusAnswer)
        }
    }
}
