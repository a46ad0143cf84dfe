/*
 * Produces a FavoriteVisualController from a Context and a DrawablePainter through
 * ApplicationModule.provideFavoriteVisualController. get() resolves both providers and passes the
 * values to the static provideFavoriteVisualController, which rejects a null result with
 * NullPointerException. The factory holds no result, so each get() repeats the module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoriteVisualControllerFactory
        implements Provider {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    /**
     * Resolved on every get() after contextProvider; its value becomes the module's second
     * argument.
     */
    public final Provider<DrawablePainter> drawablePainterProvider;

    public ApplicationModule_ProvideFavoriteVisualControllerFactory(final ApplicationModule module,
            final Provider<Context> contextProvider,
            final Provider<DrawablePainter> drawablePainterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.drawablePainterProvider = drawablePainterProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor, with no extra checks.
     */
    public static ApplicationModule_ProvideFavoriteVisualControllerFactory create(
            final ApplicationModule module, final Provider<Context> contextProvider,
            final Provider<DrawablePainter> drawablePainterProvider) {
        return new ApplicationModule_ProvideFavoriteVisualControllerFactory(module, contextProvider,
                drawablePainterProvider);
    }

    /**
     * Static form for callers with resolved values. The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static FavoriteVisualController provideFavoriteVisualController(
            final ApplicationModule instance, final Context context,
            final DrawablePainter drawablePainter) {
        return Preconditions.checkNotNullFromProvides(instance.provideFavoriteVisualController(context, drawablePainter));
    }

    @Override
    public FavoriteVisualController get() {
        // If either provider throws, the module call is skipped and the exception reaches the
        // caller of get().
        return provideFavoriteVisualController(module, contextProvider.get(),
                drawablePainterProvider.get());
    }
}
