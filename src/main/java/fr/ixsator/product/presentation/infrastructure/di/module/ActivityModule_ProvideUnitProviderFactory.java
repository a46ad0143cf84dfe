/*
 * Supplies a UnitProvider that ActivityModule builds from an Android Context and a
 * DateTimeManager. get() fetches both from their raw Providers, casts them and passes them with
 * the module to the static provideUnitProvider, which rejects a null result. Each call repeats
 * both lookups and the module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

public final class ActivityModule_ProvideUnitProviderFactory implements Provider {
    public final ActivityModule module;

    /**
     * Raw Provider; get() casts its value to android.content.Context.
     */
    public final Provider contextProvider;

    public final Provider dateTimeManagerProvider;

    public ActivityModule_ProvideUnitProviderFactory(ActivityModule module, Provider contextProvider,
                                                     Provider dateTimeManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    public static ActivityModule_ProvideUnitProviderFactory create(ActivityModule module,
                                                                   Provider contextProvider, Provider dateTimeManagerProvider) {
        return new ActivityModule_ProvideUnitProviderFactory(module, contextProvider,
                dateTimeManagerProvider);
    }

    /**
     * Static path for callers that already have the Context and DateTimeManager. The module's
     * result passes through Preconditions.checkNotNullFromProvides.
     */
    public static UnitProvider provideUnitProvider(ActivityModule instance, Context context,
                                                   DateTimeManager dateTimeManager) {
        return (UnitProvider) Preconditions.checkNotNullFromProvides(instance.provideUnitProvider(context,
                dateTimeManager));
    }

    @Override
    public UnitProvider get() {

        // The Context is fetched before the DateTimeManager; if the first lookup throws, the
        // second Provider is never asked.
        return provideUnitProvider(module, (Context) contextProvider.get(),
                (DateTimeManager) dateTimeManagerProvider.get());
    }
}
