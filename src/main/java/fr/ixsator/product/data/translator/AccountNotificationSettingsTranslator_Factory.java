/*
 * Injection provider that builds an AccountNotificationSettingsTranslator from a DateTimeManager.
 * Unlike the no-argument factories, create makes a new factory on each call rather than sharing
 * one.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class AccountNotificationSettingsTranslator_Factory implements Provider {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public AccountNotificationSettingsTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public AccountNotificationSettingsTranslator get() {
    // The manager is asked from the provider on each get, so whether translators share one manager
    // depends on how that provider is scoped.
    return newInstance(dateTimeManagerProvider.get());
  }

  public static AccountNotificationSettingsTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new AccountNotificationSettingsTranslator_Factory(dateTimeManagerProvider);
  }

  public static AccountNotificationSettingsTranslator newInstance(DateTimeManager dateTimeManager) {
    return new AccountNotificationSettingsTranslator(dateTimeManager);
  }
}
