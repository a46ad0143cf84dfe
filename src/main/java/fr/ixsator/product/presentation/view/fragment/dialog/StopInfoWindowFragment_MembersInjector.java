/*
 * Gives a StopInfoWindowFragment six dependencies by direct field assignment, with no validation
 * of the values. They include the AdapterFactory that the crowdsourcing fragments also receive and
 * the DrawableProvider used by the car-sharing offer window.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.StopInfoWindowPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class StopInfoWindowFragment_MembersInjector implements MembersInjector<StopInfoWindowFragment> {
  public static void setAdapterFactory(StopInfoWindowFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDistanceCalculator(StopInfoWindowFragment instance,
      DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  public static void setDrawableProvider(StopInfoWindowFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * The parameter type is StopInfoWindowPresenter, not the InfoWindowPresenter type most
   * info-window injectors here take.
   */
  public static void setPresenter(StopInfoWindowFragment instance, StopInfoWindowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setStringFormatter(StopInfoWindowFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void setUnitProvider(StopInfoWindowFragment instance, UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }
}
