/*
 * Builds CarpoolingEntityMapper objects from an Android Context and a DateTimeManager. create or
 * the constructor stores the two providers, and each get call reads one value from each and hands
 * both to newInstance.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class CarpoolingEntityMapper_Factory implements Provider {

    private final Provider<Context> contextProvider;

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    public CarpoolingEntityMapper_Factory(Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        this.contextProvider = contextProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    public static CarpoolingEntityMapper_Factory create(Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        return new CarpoolingEntityMapper_Factory(contextProvider, dateTimeManagerProvider);
    }

    /**
     * Constructs the mapper straight from the given Context and DateTimeManager and uses none of
     * the stored providers.
     */
    public static CarpoolingEntityMapper newInstance(Context context, DateTimeManager dateTimeManager) {
        return new CarpoolingEntityMapper(context, dateTimeManager);
    }

    @Override
    public CarpoolingEntityMapper get() {
        // The context provider is read before the date provider because Java evaluates arguments
        // left to right. Each call returns a new mapper.
        return newInstance(contextProvider.get(), dateTimeManagerProvider.get());
    }
}
