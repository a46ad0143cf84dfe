/*
 * Supplies RentBikeFragment with its use case factory, error element provider, drawable provider
 * and adapter factory through Dagger member injection. Each static setter assigns one field
 * directly with no check, so passing null leaves that field null until another call replaces it.
 */
package fr.ixsator.product.presentation.view.fragment.bikestation;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class RentBikeFragment_MembersInjector implements MembersInjector<RentBikeFragment> {
  public static void setUseCaseFactory(RentBikeFragment instance, UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  public static void setErrorElementProvider(RentBikeFragment instance,
      ErrorElementProvider errorElementProvider) {
    instance.errorElementProvider = errorElementProvider;
  }

  public static void setDrawableProvider(RentBikeFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * Calling a setter again overwrites the earlier value; nothing here guards against injecting
   * twice.
   */
  public static void setAdapterFactory(RentBikeFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
