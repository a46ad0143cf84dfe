/*
 * Creates TerLocationSearchPresenter instances for javax.inject. The constructor keeps four raw
 * providers. get() resolves them in the order useCaseFactory, terSearchController,
 * terEntityMapper, errorElementProvider, casts each result and passes them to newInstance, which
 * calls the presenter constructor. create and the constructor use the same parameter order.
 */
package fr.ixsator.product.presentation.presenter.ticketing;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.controller.ter.TerSearchController;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.mapper.TerEntityMapper;

import javax.inject.Provider;

public final class TerLocationSearchPresenter_Factory implements Provider {
  /**
   * The fields are untyped, so passing arguments in the wrong order compiles. It fails only when
   * get() casts the values.
   */
  public final Provider useCaseFactory;

  public final Provider terSearchController;

  public final Provider terEntityMapper;

  public final Provider errorElementProvider;

  public TerLocationSearchPresenter_Factory(Provider useCaseFactory, Provider terSearchController, Provider terEntityMapper, Provider errorElementProvider) {
    this.useCaseFactory = useCaseFactory;
    this.terSearchController = terSearchController;
    this.terEntityMapper = terEntityMapper;
    this.errorElementProvider = errorElementProvider;
  }

  public static TerLocationSearchPresenter_Factory create(Provider useCaseFactory, Provider terSearchController, Provider terEntityMapper, Provider errorElementProvider) {
    return new TerLocationSearchPresenter_Factory(useCaseFactory, terSearchController, terEntityMapper, errorElementProvider);
  }

  /**
   * This skips the providers entirely; the caller supplies each dependency already built.
   */
  public static TerLocationSearchPresenter newInstance(UseCaseFactory useCaseFactory, TerSearchController terSearchController, TerEntityMapper terEntityMapper, ErrorElementProvider errorElementProvider) {
    return new TerLocationSearchPresenter(useCaseFactory, terSearchController, terEntityMapper, errorElementProvider);
  }

  /**
   * This method asks all four providers for a value on every call.
   */
  @Override
  public TerLocationSearchPresenter get() {
    return newInstance((UseCaseFactory)useCaseFactory.get(), (TerSearchController)terSearchController.get(), (TerEntityMapper)terEntityMapper.get(), (ErrorElementProvider)errorElementProvider.get());
  }
}
