/*
 * Builds WebTripTrackingProvider instances. On each call, get resolves an HTTP request maker and a
 * trip tracking translator from their providers and passes them, in that order, to newInstance. No
 * instance is cached, so every get returns a new provider.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.translator.TripTrackingTranslator;

import javax.inject.Provider;

public final class WebTripTrackingProvider_Factory implements Provider {
    private final Provider<HttpRequestMaker> httpRequestMakerProvider;

    private final Provider<TripTrackingTranslator> tripTrackingTranslatorProvider;

    public WebTripTrackingProvider_Factory(Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<TripTrackingTranslator> tripTrackingTranslatorProvider) {
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.tripTrackingTranslatorProvider = tripTrackingTranslatorProvider;
    }

    public static WebTripTrackingProvider_Factory create(Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<TripTrackingTranslator> tripTrackingTranslatorProvider) {
        return new WebTripTrackingProvider_Factory(httpRequestMakerProvider, tripTrackingTranslatorProvider);
    }

    /**
     * For callers that already hold resolved values; the argument order matches the
     * WebTripTrackingProvider constructor.
     */
    public static WebTripTrackingProvider newInstance(HttpRequestMaker httpRequestMaker, TripTrackingTranslator tripTrackingTranslator) {
        return new WebTripTrackingProvider(httpRequestMaker, tripTrackingTranslator);
    }

    /**
     * Resolves both providers anew on every call.
     */
    @Override
    public WebTripTrackingProvider get() {
        return newInstance((HttpRequestMaker) this.httpRequestMakerProvider.get(), (TripTrackingTranslator) this.tripTrackingTranslatorProvider.get());
    }
}
