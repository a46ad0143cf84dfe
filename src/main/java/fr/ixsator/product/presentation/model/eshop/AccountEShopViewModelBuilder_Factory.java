/*
 * Builds AccountEShopViewModelBuilder instances from two providers, one for EShopMapper and one
 * for DateTimeManager. create wraps the providers without fetching anything. get later pulls both
 * values and hands them to newInstance, which can also be called directly when the dependencies
 * are already at hand.
 */
package fr.ixsator.product.presentation.model.eshop;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.EShopMapper;

import javax.inject.Provider;

public final class AccountEShopViewModelBuilder_Factory implements Provider<AccountEShopViewModelBuilder> {
  private final Provider<EShopMapper> eShopMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public AccountEShopViewModelBuilder_Factory(Provider<EShopMapper> eShopMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.eShopMapperProvider = eShopMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public AccountEShopViewModelBuilder get() {
    // Each call fetches from both providers again and returns a new builder; nothing is cached
    // here.
    return newInstance(eShopMapperProvider.get(), dateTimeManagerProvider.get());
  }

  public static AccountEShopViewModelBuilder_Factory create(
      Provider<EShopMapper> eShopMapperProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
    return new AccountEShopViewModelBuilder_Factory(eShopMapperProvider, dateTimeManagerProvider);
  }

  public static AccountEShopViewModelBuilder newInstance(EShopMapper eShopMapper,
      DateTimeManager dateTimeManager) {
    return new AccountEShopViewModelBuilder(eShopMapper, dateTimeManager);
  }
}
