/*
 * Supplies the AccountMobilityServiceTranslator binding by passing a DateTimeManager, resolved
 * from dateTimeManagerProvider, to ApplicationModule.provideAccountMobilityServiceTranslator. The
 * manager is resolved at get time, not at construction.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.cm.AccountMobilityServiceTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideServiceTranslatorFactory implements Provider {
  public final ApplicationModule module;

  public final Provider dateTimeManagerProvider;

  public ApplicationModule_ProvideServiceTranslatorFactory(ApplicationModule module,
      Provider dateTimeManagerProvider) {
    this.module = module;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public AccountMobilityServiceTranslator get() {
    // Both the provider lookup and the module call are repeated each time get is called.
    return provideServiceTranslator(module, (DateTimeManager) dateTimeManagerProvider.get());
  }

  public static ApplicationModule_ProvideServiceTranslatorFactory create(ApplicationModule module,
      Provider dateTimeManagerProvider) {
    return new ApplicationModule_ProvideServiceTranslatorFactory(module, dateTimeManagerProvider);
  }

  public static AccountMobilityServiceTranslator provideServiceTranslator(ApplicationModule instance,
      DateTimeManager dateTimeManager) {
    // Static helper for callers that already hold a DateTimeManager; the returned translator is
    // never null, since checkNotNullFromProvides throws on null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountMobilityServiceTranslator(dateTimeManager));
  }
}
