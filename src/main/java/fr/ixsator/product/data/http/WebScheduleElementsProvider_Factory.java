/*
 * Builds WebScheduleElementsProvider instances. On each call, get asks its three providers for an
 * HTTP request maker, a trip point translator and a line translator, and hands them in that order
 * to newInstance, which calls the constructor. No instance is kept, so every get returns a new
 * object.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;

import javax.inject.Provider;

public final class WebScheduleElementsProvider_Factory implements Provider {
    private final Provider<HttpRequestMaker> httpRequestMakerProvider;

    private final Provider<TripPointTranslator> tripPointTranslatorProvider;

    private final Provider<LineTranslator> lineTranslatorProvider;

    /**
     * Keeps the providers unresolved; nothing is fetched until get is called.
     */
    public WebScheduleElementsProvider_Factory(Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<TripPointTranslator> tripPointTranslatorProvider, Provider<LineTranslator> lineTranslatorProvider) {
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.tripPointTranslatorProvider = tripPointTranslatorProvider;
        this.lineTranslatorProvider = lineTranslatorProvider;
    }

    public static WebScheduleElementsProvider_Factory create(Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<TripPointTranslator> tripPointTranslatorProvider, Provider<LineTranslator> lineTranslatorProvider) {
        return new WebScheduleElementsProvider_Factory(httpRequestMakerProvider, tripPointTranslatorProvider, lineTranslatorProvider);
    }

    /**
     * Takes ready values for callers that already hold the dependencies; the argument order
     * matches the WebScheduleElementsProvider constructor.
     */
    public static WebScheduleElementsProvider newInstance(HttpRequestMaker httpRequestMaker, TripPointTranslator tripPointTranslator, LineTranslator lineTranslator) {
        return new WebScheduleElementsProvider(httpRequestMaker, tripPointTranslator, lineTranslator);
    }

    /**
     * Each call resolves all three providers again rather than reusing earlier results.
     */
    @Override
    public WebScheduleElementsProvider get() {
        return newInstance((HttpRequestMaker) this.httpRequestMakerProvider.get(), (TripPointTranslator) this.tripPointTranslatorProvider.get(), (LineTranslator) this.lineTranslatorProvider.get());
    }
}
