/*
 * Supplies a FavoritesBroadcastSender built by ApplicationModule.provideFavoritesBroadcastSender
 * from a Context. get() resolves contextProvider and forwards to the static
 * provideFavoritesBroadcastSender, which throws NullPointerException if the module returns null.
 * Nothing is cached, so each get() resolves the Context and calls the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoritesBroadcastSenderFactory
        implements Provider {
    public final ApplicationModule module;

    /**
     * Consulted at each get() rather than at construction, so the Context passed on is whatever
     * the provider returns at request time.
     */
    public final Provider<Context> contextProvider;

    public ApplicationModule_ProvideFavoritesBroadcastSenderFactory(final ApplicationModule module,
            final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ApplicationModule_ProvideFavoritesBroadcastSenderFactory create(
            final ApplicationModule module, final Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideFavoritesBroadcastSenderFactory(module, contextProvider);
    }

    /**
     * Static form for callers holding a Context. The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static FavoritesBroadcastSender provideFavoritesBroadcastSender(
            final ApplicationModule instance, final Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritesBroadcastSender(context));
    }

    @Override
    public FavoritesBroadcastSender get() {
        return provideFavoritesBroadcastSender(module, contextProvider.get());
    }
}
