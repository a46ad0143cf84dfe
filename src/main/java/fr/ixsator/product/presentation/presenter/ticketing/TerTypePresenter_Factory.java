/*
 * Builds TerTypePresenter instances for a javax.inject dependency graph. Five Provider fields hold
 * the presenter's collaborators. Each get() call asks every provider for a value and passes the
 * five values, in constructor order, to newInstance. create is a static factory that only wraps
 * the constructor, while newInstance builds a presenter straight from objects that are already
 * resolved.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.ter.TerSearchController;

import javax.inject.Provider;

public final class TerTypePresenter_Factory implements Provider<TerTypePresenter>
{
    /**
     * Nothing is fetched from the providers until get() runs, so whether a caller gets a shared or
     * a fresh controller depends on the provider that was passed in.
     */
    public final Provider<TerSearchController> terSearchControllerProvider;

    public final Provider<DateTimeManager> dateTimeManagerProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<UseCaseRunner> useCaseRunnerProvider;

    public final Provider<UseCaseFactory> useCaseFactoryProvider;

    public TerTypePresenter_Factory(Provider<TerSearchController> terSearchControllerProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider, Provider<UseCaseFactory> useCaseFactoryProvider)
    {
        this.terSearchControllerProvider = terSearchControllerProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
    }

    /**
     * Works the same as the constructor and checks nothing, so a null provider shows up only
     * later, as a NullPointerException inside get().
     */
    public static TerTypePresenter_Factory create(Provider<TerSearchController> terSearchControllerProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider, Provider<UseCaseFactory> useCaseFactoryProvider)
    {
        return new TerTypePresenter_Factory(
            terSearchControllerProvider,
            dateTimeManagerProvider,
            eventBusProvider,
            useCaseRunnerProvider,
            useCaseFactoryProvider
        );
    }

    /**
     * Lets code that already holds all five dependencies build a presenter without providers; the
     * arguments reach the TerTypePresenter constructor in the same order.
     */
    public static TerTypePresenter newInstance(TerSearchController terSearchController, DateTimeManager dateTimeManager, EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory)
    {
        return new TerTypePresenter(
            terSearchController,
            dateTimeManager,
            eventBus,
            useCaseRunner,
            useCaseFactory
        );
    }

    @Override
    public TerTypePresenter get()
    {
        // Builds a new presenter on every call, querying the providers left to right in
        // constructor order; the casts only restate each provider's declared type.
        return newInstance((TerSearchController)terSearchControllerProvider.get(), (DateTimeManager)dateTimeManagerProvider.get(), (EventBus)eventBusProvider.get(), (UseCaseRunner)useCaseRunnerProvider.get(), (UseCaseFactory)useCaseFactoryProvider.get());
    }
}
