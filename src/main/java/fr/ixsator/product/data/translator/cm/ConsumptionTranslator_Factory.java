/*
 * Builds ConsumptionTranslator instances from four providers: another translator, a repository,
 * the date manager and NetworkTranslator from the parent package. The constructor or create stores
 * the providers. get() resolves each provider when called, casts the values and forwards them to
 * newInstance, which invokes the ConsumptionTranslator constructor. No instance is kept, so each
 * get() returns a new translator, and any sharing of the dependencies is decided by the providers
 * passed in.
 */
package fr.ixsator.product.data.translator.cm;

import fr.ixsator.product.data.translator.NetworkTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository;

import javax.inject.Provider;

/**
 * Dagger Factory for {@link ConsumptionTranslator}.
 *
 * <p>
 * Provides an injectable factory for creating {@link ConsumptionTranslator} instances with the required dependencies: {@link AccountMobilityServiceTranslator},
 * {@link AccountMobilityServiceRepository}, {@link DateTimeManager}, and {@link NetworkTranslator}.
 */
public final class ConsumptionTranslator_Factory implements Provider {
  /**
   * The providers are raw-typed, so their values are only type-checked by the casts in get().
   */
  public final Provider accountMobilityServiceTranslatorProvider;

  public final Provider accountMobilityServiceRepositoryProvider;

  public final Provider dateTimeManagerProvider;

  public final Provider networkTranslatorProvider;

  /**
   * All four providers are stored as given with no null check, so a null provider only fails when
   * get() dereferences it.
   */
  public ConsumptionTranslator_Factory(Provider accountMobilityServiceTranslatorProvider,
      Provider accountMobilityServiceRepositoryProvider, Provider dateTimeManagerProvider,
      Provider networkTranslatorProvider) {
    this.accountMobilityServiceTranslatorProvider = accountMobilityServiceTranslatorProvider;
    this.accountMobilityServiceRepositoryProvider = accountMobilityServiceRepositoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.networkTranslatorProvider = networkTranslatorProvider;
  }

  @Override
  public ConsumptionTranslator get() {
    // get() fetches the four values in the same order newInstance declares them. A provider value
    // of the wrong type fails with ClassCastException at this point.
    return newInstance((AccountMobilityServiceTranslator) accountMobilityServiceTranslatorProvider.get(), (AccountMobilityServiceRepository) accountMobilityServiceRepositoryProvider.get(), (DateTimeManager) dateTimeManagerProvider.get(), (NetworkTranslator) networkTranslatorProvider.get());
  }

  public static ConsumptionTranslator_Factory create(Provider accountMobilityServiceTranslatorProvider,
      Provider accountMobilityServiceRepositoryProvider, Provider dateTimeManagerProvider,
      Provider networkTranslatorProvider) {
    return new ConsumptionTranslator_Factory(accountMobilityServiceTranslatorProvider, accountMobilityServiceRepositoryProvider, dateTimeManagerProvider, networkTranslatorProvider);
  }

  public static ConsumptionTranslator newInstance(
      AccountMobilityServiceTranslator accountMobilityServiceTranslator,
      AccountMobilityServiceRepository accountMobilityServiceRepository,
      DateTimeManager dateTimeManager, NetworkTranslator networkTranslator) {
    return new ConsumptionTranslator(accountMobilityServiceTranslator, accountMobilityServiceRepository, dateTimeManager, networkTranslator);
  }
}
