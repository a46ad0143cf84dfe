/*
 * Builds TerEntityMapper objects from a Context and a DateTimeManager. The constructor or create
 * stores both providers, and each get call reads them and passes the values to newInstance.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class TerEntityMapper_Factory implements Provider {

    private final Provider<Context> contextProvider;

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    public TerEntityMapper_Factory(Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        this.contextProvider = contextProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    public static TerEntityMapper_Factory create(Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        return new TerEntityMapper_Factory(contextProvider, dateTimeManagerProvider);
    }

    public static TerEntityMapper newInstance(Context context, DateTimeManager dateTimeManager) {
        // Creates the mapper directly from the values given, Context first and DateTimeManager
        // second, and does not use the stored providers.
        return new TerEntityMapper(context, dateTimeManager);
    }

    @Override
    public TerEntityMapper get() {
        // The context provider is read before the date provider. Each call constructs a new
        // TerEntityMapper.
        return newInstance(contextProvider.get(), dateTimeManagerProvider.get());
    }
}
