/*
 * Holds the shared parsing, translating, event-bus and logging dependencies and builds the SignalR
 * message handlers from them. Each create method returns a new handler instance on every call and
 * nothing is cached, so two calls yield two independent objects. Only the fares handlers and the
 * trip planner handler take caller-supplied callbacks or values; the others are built purely from
 * the stored dependencies.
 */
package fr.ixsator.product.data.http.signalr;

import androidx.annotation.NonNull;

import com.microsoft.signalr.Action2;

import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.TaxiTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.VehicleTranslator;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.json.JsonParser;

import okhttp3.Interceptor;

public class SignalRHandlerFactory {
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final JsonParser jsonParser;
    @NonNull
    private final AnswerFactory answerFactory;
    @NonNull
    private final VehicleTranslator vehicleTranslator;
    @NonNull
    private final FaresTranslator faresTranslator;
    @NonNull
    private final TaxiTranslator taxiTranslator;
    @NonNull
    private final TripResultTranslator tripResultTranslator;
    /**
     * An OkHttp interceptor that is passed on only to the trip planner handler.
     */
    @NonNull
    private final Interceptor chuckInterceptor;
    /**
     * Passed on only to the taxi quotes handler.
     */
    @NonNull
    private final LoggerWrapper loggerWrapper;

    public SignalRHandlerFactory(@NonNull EventBus eventBus, @NonNull JsonParser jsonParser, @NonNull AnswerFactory answerFactory, @NonNull VehicleTranslator vehicleTranslator,
                                 @NonNull FaresTranslator faresTranslator,@NonNull TaxiTranslator taxiTranslator, @NonNull TripResultTranslator tripResultTranslator, @NonNull Interceptor chuckInterceptor, @NonNull LoggerWrapper loggerWrapper) {
        this.eventBus = eventBus;
        this.jsonParser = jsonParser;
        this.answerFactory = answerFactory;
        this.vehicleTranslator = vehicleTranslator;
        this.faresTranslator = faresTranslator;
        this.taxiTranslator = taxiTranslator;
        this.tripResultTranslator = tripResultTranslator;
        this.chuckInterceptor = chuckInterceptor;
        this.loggerWrapper = loggerWrapper;
    }

    @NonNull
    public FaresHandler createFaresHandler(@NonNull FaresHubController.FaresHubControllerCallback callback) {
        return new FaresHandler(eventBus, jsonParser, faresTranslator, answerFactory, callback);
    }

    @NonNull
    public FaresTimeout createFaresTimeout(@NonNull FaresHubController.FaresHubControllerTimeoutCallback callback) {
        // The timeout object gets just the event bus and the callback, with no parser or
        // translator.
        return new FaresTimeout(eventBus, callback);
    }

    @NonNull
    public TaxiTrackingHandler createTaxiBookingHandler() {
        // Builds a TaxiTrackingHandler, which shares the taxi translator and answer factory with
        // the status and quotes handlers below.
        return new TaxiTrackingHandler(eventBus, jsonParser, taxiTranslator, answerFactory);
    }

    @NonNull
    public TaxiBookingStatusHandler createTaxiBookingStatusHandler() {
        return new TaxiBookingStatusHandler(eventBus, jsonParser, taxiTranslator, answerFactory);
    }

    @NonNull
    public TaxiQuotesHandler createTaxiQuotesHandler() {
        return new TaxiQuotesHandler(eventBus, jsonParser, taxiTranslator, answerFactory, loggerWrapper);
    }

    @NonNull
    public TripPlannerSignalRHandler createTripPlannerSignalRHandler(TripPlannerSignalRControllerImpl.TripPlannerSignalREvent tripPlannerSignalREvent, String userReference) {
        // The event callback and userReference are fixed per instance, so each distinct reference
        // or callback needs another create call.
        return new TripPlannerSignalRHandler(tripPlannerSignalREvent, userReference, jsonParser, tripResultTranslator, answerFactory, eventBus, chuckInterceptor);
    }

    @NonNull
    public Action2<String, String> createVehicleHandler() {
        // Typed as the SignalR client's two-argument callback rather than VehicleHandler, so the
        // result can be handed straight to the client. The obsolete handler below gets the same
        // dependencies.
        return new VehicleHandler(eventBus, jsonParser, vehicleTranslator, answerFactory);
    }

    @NonNull
    public Action2<String, String> createVehicleObsoleteHandler() {
        return new VehicleObsoleteHandler(eventBus, jsonParser, vehicleTranslator, answerFactory);
    }
}
