/*
 * Exposes the module's AccessibilityController as a Provider. The constructor or create() binds
 * one module, and each get() calls the module method again through the static helper. Whether
 * callers share one instance therefore depends on the module or on scoping outside this class, not
 * on anything stored here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.AccessibilityController;

import javax.inject.Provider;

public final class ActivityModule_ProvideAccessibilityControllerFactory implements Provider {
    public final ActivityModule module;

    public ActivityModule_ProvideAccessibilityControllerFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideAccessibilityControllerFactory create(ActivityModule module) {
        return new ActivityModule_ProvideAccessibilityControllerFactory(module);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it reaches callers.
     */
    public static AccessibilityController provideAccessibilityController(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAccessibilityController());
    }

    @Override
    public AccessibilityController get() {
        return provideAccessibilityController(module);
    }
}
