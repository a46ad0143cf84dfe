/*
 * Writes each dependency of a disruption details fragment straight into its matching field, using
 * one static setter per dependency: the tsiUrl string plus the presenter and the date, error,
 * adapter and drawable helpers. The class is abstract and leaves injectMembers unimplemented, so
 * it only hosts these setters. They keep no state and can run in any order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.DisruptionDetailsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

import javax.inject.Named;

public abstract class DisruptionDetailsFragment_MembersInjector implements MembersInjector<DisruptionDetailsFragment> {
  /**
   * Stores the string as given, with no null or format check. The fragment's fields must stay
   * visible to this package or these assignments stop compiling.
   */
  @Named
  public static void setTsiUrl(DisruptionDetailsFragment instance, String tsiUrl) {
    instance.tsiUrl = tsiUrl;
  }

  public static void setDisruptionDetailsPresenter(DisruptionDetailsFragment instance,
      DisruptionDetailsPresenter disruptionDetailsPresenter) {
    instance.disruptionDetailsPresenter = disruptionDetailsPresenter;
  }

  public static void setDateTimeManager(DisruptionDetailsFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void setErrorElementProvider(DisruptionDetailsFragment instance,
      ErrorElementProvider errorElementProvider) {
    instance.errorElementProvider = errorElementProvider;
  }

  public static void setAdapterFactory(DisruptionDetailsFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDrawableProvider(DisruptionDetailsFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
