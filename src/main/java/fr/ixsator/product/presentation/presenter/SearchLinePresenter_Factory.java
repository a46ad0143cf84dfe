/*
 * Builds SearchLinePresenter objects from five raw providers. There is no UseCaseRunner; a
 * HistoricController comes last, after the model builder and error element provider. get resolves
 * every provider, casts the values and passes them to newInstance, which calls the presenter
 * constructor in the same order.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.controller.HistoricController;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.search.SearchLineModelBuilder;

import javax.inject.Provider;

/**
 * Its only state is the five final provider references, so each get call returns a new presenter.
 */
public final class SearchLinePresenter_Factory implements Provider {
  public final Provider eventBusProvider;

  public final Provider useCaseFactoryProvider;

  public final Provider modelBuilderProvider;

  public final Provider errorElementProvider;

  public final Provider historicControllerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public SearchLinePresenter_Factory(Provider eventBusProvider,
      Provider useCaseFactoryProvider, Provider modelBuilderProvider,
      Provider errorElementProvider, Provider historicControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.errorElementProvider = errorElementProvider;
    this.historicControllerProvider = historicControllerProvider;
  }

  /**
   * Argument order must match the constructor; with raw parameters a swapped pair compiles and
   * fails only when get casts the values.
   */
  public static SearchLinePresenter_Factory create(Provider eventBusProvider,
      Provider useCaseFactoryProvider, Provider modelBuilderProvider,
      Provider errorElementProvider, Provider historicControllerProvider) {
    return new SearchLinePresenter_Factory(eventBusProvider, useCaseFactoryProvider, modelBuilderProvider, errorElementProvider, historicControllerProvider);
  }

  /**
   * Direct construction for callers that already hold the five dependencies; no provider is
   * consulted.
   */
  public static SearchLinePresenter newInstance(EventBus eventBus, UseCaseFactory useCaseFactory,
      SearchLineModelBuilder modelBuilder, ErrorElementProvider errorElementProvider,
      HistoricController historicController) {
    return new SearchLinePresenter(eventBus, useCaseFactory, modelBuilder, errorElementProvider, historicController);
  }

  /**
   * Queries providers left to right on each call; if one throws, the later ones, including the
   * historic controller provider, are not asked.
   */
  @Override
  public SearchLinePresenter get() {
    return newInstance((EventBus) eventBusProvider.get(), (UseCaseFactory) useCaseFactoryProvider.get(), (SearchLineModelBuilder) modelBuilderProvider.get(), (ErrorElementProvider) errorElementProvider.get(), (HistoricController) historicControllerProvider.get());
  }
}
