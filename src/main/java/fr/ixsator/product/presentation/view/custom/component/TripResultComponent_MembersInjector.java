/*
 * Hands a TripResultComponent its AdapterFactory, DateTimeManager, UnitProvider and
 * TripPlannerPresenter by writing each one straight into the matching field, with one static
 * method per field and no checks.
 */
package fr.ixsator.product.presentation.view.custom.component;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.TripPlannerPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class TripResultComponent_MembersInjector implements MembersInjector<TripResultComponent> {
  public static void injectAdapterFactory(TripResultComponent instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDateTimeManager(TripResultComponent instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectUnitProvider(TripResultComponent instance, UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }

  /**
   * The presenter is stored as a reference, so the component and the caller that passed it in
   * share the same presenter object rather than a copy.
   */
  public static void injectTripPlannerPresenter(TripResultComponent instance,
      TripPlannerPresenter tripPlannerPresenter) {
    instance.tripPlannerPresenter = tripPlannerPresenter;
  }
}
