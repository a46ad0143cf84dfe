/*
 * Offers only a static way to obtain a UseKaseFactory from ActivityModule. The class is abstract
 * and has no get() or create(), so callers invoke provideUseKaseFactory directly.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.UseKaseFactory;
import fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider;

import javax.inject.Provider;

public abstract class ActivityModule_ProvideUseKaseFactoryFactory implements Provider {

    /**
     * The second parameter uses its full package name because the imported DisruptionProvider
     * already refers to the media variant.
     */
    public static UseKaseFactory provideUseKaseFactory(ActivityModule instance,
                                                       DisruptionProvider mediaDisruptionProvider,
                                                       fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider disruptionProvider) {
        return (UseKaseFactory) Preconditions.checkNotNullFromProvides(instance.provideUseKaseFactory(
                mediaDisruptionProvider,
                disruptionProvider));
    }
}
