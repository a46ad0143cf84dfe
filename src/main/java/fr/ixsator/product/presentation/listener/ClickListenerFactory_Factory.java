/*
 * Injection provider for ClickListenerFactory. It keeps one Provider per constructor dependency,
 * and get pulls a value from each and passes them to the constructor in a fixed order. create is a
 * static way to build this provider, and newInstance builds a ClickListenerFactory directly from
 * instances already in hand.
 */
package fr.ixsator.product.presentation.listener;

import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.TrainStationManager;
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker;
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper;

import javax.inject.Provider;

public final class ClickListenerFactory_Factory implements Provider<ClickListenerFactory> {
	/**
	 * Providers are stored unresolved; no dependency is fetched until get runs.
	 */
	public final Provider<FragmentNavigator> navigatorProvider;
	public final Provider<FavoriteController> controllerProvider;
	public final Provider<TrainStationManager> managerProvider;
	public final Provider<TripPointEntityMapper> tripPointMapperProvider;
	public final Provider<LineModelMapper> lineMapperProvider;
	public final Provider<EventTracker> trackerProvider;

	public ClickListenerFactory_Factory(Provider<FragmentNavigator> navigatorProvider, Provider<FavoriteController> controllerProvider, Provider<TrainStationManager> managerProvider, Provider<TripPointEntityMapper> tripPointMapperProvider, Provider<LineModelMapper> lineMapperProvider, Provider<EventTracker> trackerProvider) {
		this.navigatorProvider = navigatorProvider;
		this.controllerProvider = controllerProvider;
		this.managerProvider = managerProvider;
		this.tripPointMapperProvider = tripPointMapperProvider;
		this.lineMapperProvider = lineMapperProvider;
		this.trackerProvider = trackerProvider;
	}

	/**
	 * Static entry point equivalent to calling the constructor with the same six providers.
	 */
	public static ClickListenerFactory_Factory create(Provider<FragmentNavigator> navigatorProvider, Provider<FavoriteController> controllerProvider, Provider<TrainStationManager> managerProvider, Provider<TripPointEntityMapper> tripPointMapperProvider, Provider<LineModelMapper> lineMapperProvider, Provider<EventTracker> trackerProvider) {
		return new ClickListenerFactory_Factory(navigatorProvider, controllerProvider, managerProvider, tripPointMapperProvider, lineMapperProvider, trackerProvider);
	}

	/**
	 * Argument order must match the ClickListenerFactory constructor: navigator, controller,
	 * manager, trip-point mapper, line mapper, tracker.
	 */
	public static ClickListenerFactory newInstance(FragmentNavigator navigator, FavoriteController controller, TrainStationManager manager, TripPointEntityMapper tripPointMapper, LineModelMapper lineMapper, EventTracker tracker) {
		return new ClickListenerFactory(navigator, controller, manager, tripPointMapper, lineMapper, tracker);
	}

	@Override
	public ClickListenerFactory get() {
		// Every call asks each provider again, so whether the six dependencies are shared between
		// results depends on how the supplied providers are scoped.
		return newInstance(navigatorProvider.get(), controllerProvider.get(), managerProvider.get(), tripPointMapperProvider.get(), lineMapperProvider.get(), trackerProvider.get());
	}
}
