/*
 * Creates FavoriteListFragmentModelBuilder objects whose one dependency is an
 * ErrorElementProvider. The factory stores a provider for it and resolves that provider inside
 * get, on each call, before delegating to newInstance.
 */
package fr.ixsator.product.presentation.model.favorite;

import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;

import javax.inject.Provider;

public final class FavoriteListFragmentModelBuilder_Factory implements Provider<FavoriteListFragmentModelBuilder> {
  /**
   * Despite its name, this field is a Provider wrapping ErrorElementProvider; get calls it to
   * obtain the actual instance.
   */
  private final Provider<ErrorElementProvider> errorElementProvider;

  public FavoriteListFragmentModelBuilder_Factory(Provider<ErrorElementProvider> errorElementProvider) {
    this.errorElementProvider = errorElementProvider;
  }

  @Override
  public FavoriteListFragmentModelBuilder get() {
    return newInstance(errorElementProvider.get());
  }

  public static FavoriteListFragmentModelBuilder_Factory create(
      Provider<ErrorElementProvider> errorElementProvider) {
    return new FavoriteListFragmentModelBuilder_Factory(errorElementProvider);
  }

  public static FavoriteListFragmentModelBuilder newInstance(
      ErrorElementProvider errorElementProvider) {
    return new FavoriteListFragmentModelBuilder(errorElementProvider);
  }
}
