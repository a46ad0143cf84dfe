/*
 * Abstract holder that cannot be instantiated and declares no get(). Its one static method asks
 * the module for an InAppReviewController and null-checks the result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.notification.InAppReviewController;

import javax.inject.Provider;

public abstract class ActivityModule_ProvideInAppReviewControllerFactory implements Provider {
    public static InAppReviewController provideInAppReviewController(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideInAppReviewController());
    }
}
