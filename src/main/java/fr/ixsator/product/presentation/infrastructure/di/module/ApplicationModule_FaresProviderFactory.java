/*
 * Offers only a static way to obtain a FaresProvider from ApplicationModule given a
 * FaresHubController. The abstract class has no get() or create(), and a null from the module is
 * rejected.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.signalr.FaresHubController;
import fr.ixsator.product.domain.usecase.FaresProvider;

import javax.inject.Provider;

public abstract class ApplicationModule_FaresProviderFactory implements Provider {

    public static FaresProvider provideFaresProvider(ApplicationModule instance, FaresHubController faresHubController) {
        return (FaresProvider) Preconditions.checkNotNullFromProvides(instance.provideFaresProvider(faresHubController));
    }
}
