/*
 * Builds TerSearchPresenter instances for javax.inject. get() resolves the terSearchController and
 * errorElementProvider providers, casts them and passes them to newInstance, which calls the
 * two-argument presenter constructor.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.presentation.controller.ter.TerSearchController;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;

import javax.inject.Provider;

public final class TerSearchPresenter_Factory implements Provider {
  /**
   * Because the providers are raw, their values are type-checked only by the casts in get().
   */
  public final Provider terSearchController;

  public final Provider errorElementProvider;

  public TerSearchPresenter_Factory(Provider terSearchController, Provider errorElementProvider) {
    this.terSearchController = terSearchController;
    this.errorElementProvider = errorElementProvider;
  }

  public static TerSearchPresenter_Factory create(Provider terSearchController, Provider errorElementProvider) {
    return new TerSearchPresenter_Factory(terSearchController, errorElementProvider);
  }

  /**
   * This lets a caller build the presenter directly from existing objects.
   */
  public static TerSearchPresenter newInstance(TerSearchController terSearchController, ErrorElementProvider errorElementProvider) {
    return new TerSearchPresenter(terSearchController, errorElementProvider);
  }

  /**
   * A new presenter results from every call.
   */
  @Override
  public TerSearchPresenter get() {
    return newInstance((TerSearchController)terSearchController.get(), (ErrorElementProvider)errorElementProvider.get());
  }
}
