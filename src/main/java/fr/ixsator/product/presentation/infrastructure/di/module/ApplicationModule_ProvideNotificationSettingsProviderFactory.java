/*
 * Supplies a NotificationSettingsProvider that ApplicationModule builds from an HttpRequestMaker
 * and an AccountNotificationSettingsTranslator. The constructor keeps the module and both
 * providers. get asks the request-maker provider first, then the translator provider, and passes
 * both values to the static provideNotificationSettingsProvider. That method returns the module's
 * value, or throws NullPointerException if it is null, and nothing is cached between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.AccountNotificationSettingsTranslator;
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationSettingsProviderFactory implements Provider<NotificationSettingsProvider> {
  public final ApplicationModule module;

  public final Provider<HttpRequestMaker> httpRequestMakerProvider;

  /**
   * Holds the provider of the account notification settings translator, which is the second
   * argument in both the constructor and the module call.
   */
  public final Provider<AccountNotificationSettingsTranslator> settingsTranslatorProvider;

  public ApplicationModule_ProvideNotificationSettingsProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<AccountNotificationSettingsTranslator> settingsTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.settingsTranslatorProvider = settingsTranslatorProvider;
  }

  public static ApplicationModule_ProvideNotificationSettingsProviderFactory create(
      ApplicationModule module, Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<AccountNotificationSettingsTranslator> settingsTranslatorProvider) {
    return new ApplicationModule_ProvideNotificationSettingsProviderFactory(module, httpRequestMakerProvider, settingsTranslatorProvider);
  }

  public static NotificationSettingsProvider provideNotificationSettingsProvider(
      ApplicationModule instance, HttpRequestMaker httpRequestMaker,
      AccountNotificationSettingsTranslator settingsTranslator) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsProvider(httpRequestMaker, settingsTranslator));
  }

  @Override
  public NotificationSettingsProvider get() {
    // If the request-maker provider throws, the translator provider is never asked.
    return provideNotificationSettingsProvider(module, httpRequestMakerProvider.get(), settingsTranslatorProvider.get());
  }
}
