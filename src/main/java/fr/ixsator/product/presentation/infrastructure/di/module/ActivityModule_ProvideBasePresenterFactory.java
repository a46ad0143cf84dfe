/*
 * Builds a BasePresenter from the module using a Context and an EventBus obtained through two
 * Providers. get() resolves and casts both, then the static method calls the module and rejects a
 * null presenter.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.presentation.presenter.BasePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideBasePresenterFactory implements Provider {
    public final ActivityModule module;

    public final Provider contextProvider;

    public final Provider eventBusProvider;

    public ActivityModule_ProvideBasePresenterFactory(ActivityModule module, Provider contextProvider, Provider eventBusProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static ActivityModule_ProvideBasePresenterFactory create(ActivityModule module, Provider contextProvider, Provider eventBusProvider) {
        return new ActivityModule_ProvideBasePresenterFactory(module, contextProvider, eventBusProvider);
    }

    public static BasePresenter provideBasePresenter(ActivityModule module, Context context, EventBus eventBus) {
        return Preconditions.checkNotNullFromProvides(module.provideBasePresenter(context, eventBus));
    }

    @Override
    public BasePresenter get() {
        // The Context is fetched before the EventBus because arguments are evaluated left to
        // right. Both are fetched again on every get(), and the raw providers' results are checked
        // only by these casts.
        return provideBasePresenter(module, (Context) contextProvider.get(), (EventBus) eventBusProvider.get());
    }
}
