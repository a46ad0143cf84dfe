/*
 * Produces MyAccountMobilityInfoPresenter objects from seven providers: event bus, use case
 * runner, use case factory, mobility info model builder, CustomersMapper, error element source and
 * a String value. The providers are kept from setup. Each get resolves all seven in that fixed
 * order and hands them to newInstance, which creates a new presenter, so repeated calls never
 * return the same object.
 */
package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.model.account.MyAccountMobilityInfoModelBuilder;
import fr.ixsator.product.presentation.model.mapper.CustomersMapper;

import javax.inject.Provider;

/**
 * Provider implementation, letting the mobility info presenter be created on demand and more than
 * once.
 */
public final class MyAccountMobilityInfoPresenter_Factory implements Provider<MyAccountMobilityInfoPresenter> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseRunner> useCaseRunnerProvider;

  public final Provider<UseCaseFactory> useCaseFactoryProvider;

  public final Provider<MyAccountMobilityInfoModelBuilder> mobilityInfoModelBuilderProvider;

  /**
   * Supplies the CustomersMapper handed to the presenter; it is resolved on every get along with
   * the other dependencies.
   */
  public final Provider<CustomersMapper> customersMapperProvider;

  public final Provider<ErrorElementProvider> errorElementSourceProvider;

  /**
   * Provider of the trailing String argument. The value is requested again for each presenter, not
   * captured once when the factory is built.
   */
  public final Provider<String> stringValueProvider;

  /**
   * Stores the seven providers as received; nothing is resolved or validated until get.
   */
  public MyAccountMobilityInfoPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<MyAccountMobilityInfoModelBuilder> mobilityInfoModelBuilderProvider,
      Provider<CustomersMapper> customersMapperProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider,
      Provider<String> stringValueProvider) {
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.mobilityInfoModelBuilderProvider = mobilityInfoModelBuilderProvider;
    this.customersMapperProvider = customersMapperProvider;
    this.errorElementSourceProvider = errorElementSourceProvider;
    this.stringValueProvider = stringValueProvider;
  }

  @Override
  public MyAccountMobilityInfoPresenter get() {
    // Java's left-to-right evaluation makes this the resolution order, with the CustomersMapper
    // fetched before the error element source and the string. An exception from any provider
    // abandons the call before a presenter exists.
    return newInstance(eventBusProvider.get(), useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), mobilityInfoModelBuilderProvider.get(), customersMapperProvider.get(), errorElementSourceProvider.get(), stringValueProvider.get());
  }

  /**
   * Thin wrapper over the constructor with the identical parameter list.
   */
  public static MyAccountMobilityInfoPresenter_Factory create(
      Provider<EventBus> eventBusProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<MyAccountMobilityInfoModelBuilder> mobilityInfoModelBuilderProvider,
      Provider<CustomersMapper> customersMapperProvider,
      Provider<ErrorElementProvider> errorElementSourceProvider,
      Provider<String> stringValueProvider) {
    return new MyAccountMobilityInfoPresenter_Factory(eventBusProvider, useCaseRunnerProvider, useCaseFactoryProvider, mobilityInfoModelBuilderProvider, customersMapperProvider, errorElementSourceProvider, stringValueProvider);
  }

  /**
   * Passes the seven values to the presenter constructor by position. Changing the order here or
   * in the constructor alone would misroute dependencies, most easily for the String, since it is
   * the only value of its type.
   */
  public static MyAccountMobilityInfoPresenter newInstance(EventBus eventBus,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      MyAccountMobilityInfoModelBuilder mobilityInfoModelBuilder,
      CustomersMapper customersMapper, ErrorElementProvider errorElementSource,
      String stringValue) {
    return new MyAccountMobilityInfoPresenter(eventBus, useCaseRunner, useCaseFactory, mobilityInfoModelBuilder, customersMapper, errorElementSource, stringValue);
  }
}
