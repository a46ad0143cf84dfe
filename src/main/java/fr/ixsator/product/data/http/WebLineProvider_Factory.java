/*
 * Builds WebLineProvider instances for dependency injection. The factory holds one
 * javax.inject.Provider per constructor dependency, and each call to get resolves all thirteen of
 * them and passes the results to newInstance, which calls the WebLineProvider constructor. The
 * public constructor and create are two ways to wire the factory, while newInstance lets a caller
 * skip the providers and pass ready values. Nothing is cached here, so every get yields a fresh
 * WebLineProvider and asks each supplier again; whether those suppliers hand back shared objects
 * depends on how they were bound.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.translator.ItineraryTranslator;
import fr.ixsator.product.data.translator.JourneyTranslator;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator;
import fr.ixsator.product.data.translator.ScheduleTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, but get narrows its return type to WebLineProvider through a
 * covariant override, so callers holding this class need no cast.
 */
public final class WebLineProvider_Factory implements Provider {
    private final Provider<HttpRequestMaker> httpRequestMakerProvider;

    private final Provider<ScheduleTranslator> scheduleTranslatorProvider;

    private final Provider<LineTranslator> lineTranslatorProvider;

    private final Provider<JourneyTranslator> journeyTranslatorProvider;

    private final Provider<TripPointTranslator> tripPointTranslatorProvider;

    private final Provider<ItineraryTranslator> itineraryTranslatorProvider;

    private final Provider<NextPassingTimeTranslator> nextPassingTimeTranslatorProvider;

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<DateConfig> dateConfigProvider;

    /**
     * Supplies a boxed flag that get unboxes with booleanValue; a supplier returning null would
     * make that call throw NullPointerException.
     */
    private final Provider<Boolean> applyLineSearchFilteringProvider;

    /**
     * Has the same type as applyLineSearchFilteringProvider, so the two can be swapped in a
     * constructor or create call without a compile error; keep them in this order.
     */
    private final Provider<Boolean> hasOneDirectionStructuringLineProvider;

    private final Provider<UserRequestRefProvider> userRequestRefProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs. The
     * arguments are positional and must follow the same order that get uses when it calls
     * newInstance.
     */
    public WebLineProvider_Factory(Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<ScheduleTranslator> scheduleTranslatorProvider, Provider<LineTranslator> lineTranslatorProvider, Provider<JourneyTranslator> journeyTranslatorProvider, Provider<TripPointTranslator> tripPointTranslatorProvider, Provider<ItineraryTranslator> itineraryTranslatorProvider, Provider<NextPassingTimeTranslator> nextPassingTimeTranslatorProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<UserPreferences> userPreferencesProvider, Provider<DateConfig> dateConfigProvider, Provider<Boolean> applyLineSearchFilteringProvider, Provider<Boolean> hasOneDirectionStructuringLineProvider, Provider<UserRequestRefProvider> userRequestRefProvider) {
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.scheduleTranslatorProvider = scheduleTranslatorProvider;
        this.lineTranslatorProvider = lineTranslatorProvider;
        this.journeyTranslatorProvider = journeyTranslatorProvider;
        this.tripPointTranslatorProvider = tripPointTranslatorProvider;
        this.itineraryTranslatorProvider = itineraryTranslatorProvider;
        this.nextPassingTimeTranslatorProvider = nextPassingTimeTranslatorProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.dateConfigProvider = dateConfigProvider;
        this.applyLineSearchFilteringProvider = applyLineSearchFilteringProvider;
        this.hasOneDirectionStructuringLineProvider = hasOneDirectionStructuringLineProvider;
        this.userRequestRefProvider = userRequestRefProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same parameters in the same order.
     */
    public static WebLineProvider_Factory create(Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<ScheduleTranslator> scheduleTranslatorProvider, Provider<LineTranslator> lineTranslatorProvider, Provider<JourneyTranslator> journeyTranslatorProvider, Provider<TripPointTranslator> tripPointTranslatorProvider, Provider<ItineraryTranslator> itineraryTranslatorProvider, Provider<NextPassingTimeTranslator> nextPassingTimeTranslatorProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<UserPreferences> userPreferencesProvider, Provider<DateConfig> dateConfigProvider, Provider<Boolean> applyLineSearchFilteringProvider, Provider<Boolean> hasOneDirectionStructuringLineProvider, Provider<UserRequestRefProvider> userRequestRefProvider) {
        return new WebLineProvider_Factory(httpRequestMakerProvider, scheduleTranslatorProvider, lineTranslatorProvider, journeyTranslatorProvider, tripPointTranslatorProvider, itineraryTranslatorProvider, nextPassingTimeTranslatorProvider, dateTimeManagerProvider, userPreferencesProvider, dateConfigProvider, applyLineSearchFilteringProvider, hasOneDirectionStructuringLineProvider, userRequestRefProvider);
    }

    /**
     * Passes already-resolved values straight to the WebLineProvider constructor. Both flags are
     * primitives here, so this path cannot hit the unboxing failure that get can.
     */
    public static WebLineProvider newInstance(HttpRequestMaker httpRequestMaker, ScheduleTranslator scheduleTranslator, LineTranslator lineTranslator, JourneyTranslator journeyTranslator, TripPointTranslator tripPointTranslator, ItineraryTranslator itineraryTranslator, NextPassingTimeTranslator nextPassingTimeTranslator, DateTimeManager dateTimeManager, UserPreferences userPreferences, DateConfig dateConfig, boolean applyLineSearchFiltering, boolean hasOneDirectionStructuringLine, UserRequestRefProvider userRequestRefProvider) {
        return new WebLineProvider(httpRequestMaker, scheduleTranslator, lineTranslator, journeyTranslator, tripPointTranslator, itineraryTranslator, nextPassingTimeTranslator, dateTimeManager, userPreferences, dateConfig, applyLineSearchFiltering, hasOneDirectionStructuringLine, userRequestRefProvider);
    }

    /**
     * Resolves the providers left to right in field order, so any side effect of a supplier
     * happens in that order. A supplier that throws stops construction before the later suppliers
     * are asked.
     */
    @Override
    public WebLineProvider get() {
        // Casts each resolved value to its declared type, and unboxes the two Boolean values with
        // booleanValue before the call.
        return newInstance((HttpRequestMaker) this.httpRequestMakerProvider.get(), (ScheduleTranslator) this.scheduleTranslatorProvider.get(), (LineTranslator) this.lineTranslatorProvider.get(), (JourneyTranslator) this.journeyTranslatorProvider.get(), (TripPointTranslator) this.tripPointTranslatorProvider.get(), (ItineraryTranslator) this.itineraryTranslatorProvider.get(), (NextPassingTimeTranslator) this.nextPassingTimeTranslatorProvider.get(), (DateTimeManager) this.dateTimeManagerProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (DateConfig) this.dateConfigProvider.get(), ((Boolean) this.applyLineSearchFilteringProvider.get()).booleanValue(), ((Boolean) this.hasOneDirectionStructuringLineProvider.get()).booleanValue(), (UserRequestRefProvider) this.userRequestRefProvider.get());
    }
}
