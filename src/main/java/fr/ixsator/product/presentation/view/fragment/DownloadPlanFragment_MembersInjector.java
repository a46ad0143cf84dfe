/*
 * Fills the presenter, string formatter, adapter factory and drawable provider fields of a
 * download plan fragment, one static setter per field, each a plain assignment. The setters share
 * no state, so their order does not matter, and a later call replaces the earlier value.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.presenter.DownloadPlanPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class DownloadPlanFragment_MembersInjector implements MembersInjector<DownloadPlanFragment> {
  /**
   * The presenter field must not be private, since this class writes it directly; a null argument
   * is stored as is.
   */
  public static void setPresenter(DownloadPlanFragment instance, DownloadPlanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setStringFormatter(DownloadPlanFragment instance,
      StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void setAdapterFactory(DownloadPlanFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setDrawableProvider(DownloadPlanFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
