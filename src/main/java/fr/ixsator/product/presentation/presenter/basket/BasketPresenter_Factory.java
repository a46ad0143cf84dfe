/*
 * Builds BasketPresenter objects from a use case factory and a basket model builder, each held as
 * a provider. get() resolves both per call and newInstance passes them to the presenter
 * constructor, while create() wraps the factory constructor.
 */
package fr.ixsator.product.presentation.presenter.basket;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.model.basket.BasketModelBuilder;

import javax.inject.Provider;

public final class BasketPresenter_Factory implements Provider {
  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<BasketModelBuilder> modelBuilderProvider;

  public BasketPresenter_Factory(Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<BasketModelBuilder> modelBuilderProvider) {
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.modelBuilderProvider = modelBuilderProvider;
  }

  @Override
  public BasketPresenter get() {
    // The use case factory is resolved before the model builder, and a new presenter is returned
    // each time.
    return newInstance(useCaseFactoryProvider.get(), modelBuilderProvider.get());
  }

  public static BasketPresenter_Factory create(Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<BasketModelBuilder> modelBuilderProvider) {
    return new BasketPresenter_Factory(useCaseFactoryProvider, modelBuilderProvider);
  }

  public static BasketPresenter newInstance(UseCaseFactory useCaseFactory,
      BasketModelBuilder modelBuilder) {
    return new BasketPresenter(useCaseFactory, modelBuilder);
  }
}
