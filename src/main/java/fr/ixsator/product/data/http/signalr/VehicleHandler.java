/*
 * Handles a SignalR vehicle message by parsing the second argument as a VehicleResponse JSON
 * string. It translates that response to a domain vehicle, wraps it in a VehicleAnswer and posts
 * it on the event bus; the first argument is not read.
 */
package fr.ixsator.product.data.http.signalr;

import androidx.annotation.NonNull;

import com.microsoft.signalr.Action2;

import fr.ixsator.product.data.http.response.VehicleResponse;
import fr.ixsator.product.data.translator.VehicleTranslator;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.VehicleAnswer;
import fr.ixsator.product.domain.json.JsonParser;

public class VehicleHandler implements Action2<String, String> {
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final JsonParser jsonParser;
    @NonNull
    private final VehicleTranslator vehiculeTranslator;
    @NonNull
    private final AnswerFactory answerFactory;

    public VehicleHandler(@NonNull EventBus eventBus, @NonNull JsonParser jsonParser, @NonNull VehicleTranslator vehiculeTranslator, @NonNull AnswerFactory answerFactory) {
        this.eventBus = eventBus;
        this.jsonParser = jsonParser;
        this.vehiculeTranslator = vehiculeTranslator;
        this.answerFactory = answerFactory;
    }

    @Override
    public void invoke(String ignore, String vehicle) {
        // Parsing, translating and posting run in order on the thread that invokes this callback,
        // and any exception they throw propagates out of invoke.
        VehicleResponse vehicleResponse =  jsonParser.fromJson(vehicle, VehicleResponse.class);

        VehicleAnswer vehicleAnswer = answerFactory.createVehicleAnswer(vehiculeTranslator.toVehicle(vehicleResponse));

        eventBus.post(vehicleAnswer);
    }
}
