/*
 * Builds EShopMapper objects from a Context and a DateTimeManager. The two providers are stored
 * once, and each get call reads one value from each and passes both to newInstance.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class EShopMapper_Factory implements Provider {

    private final Provider<Context> contextProvider;

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    public EShopMapper_Factory(Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        this.contextProvider = contextProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    public static EShopMapper_Factory create(Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        return new EShopMapper_Factory(contextProvider, dateTimeManagerProvider);
    }

    /**
     * Constructs the mapper from the values given and ignores the stored providers; the arguments
     * are Context first, then DateTimeManager.
     */
    public static EShopMapper newInstance(Context context, DateTimeManager dateTimeManager) {
        return new EShopMapper(context, dateTimeManager);
    }

    @Override
    public EShopMapper get() {
        // The context provider is read first, then the date provider. Each call returns a new
        // mapper.
        return newInstance(contextProvider.get(), dateTimeManagerProvider.get());
    }
}
