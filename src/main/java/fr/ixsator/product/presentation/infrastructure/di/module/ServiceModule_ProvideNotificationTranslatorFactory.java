/*
 * Supplies a NotificationTranslator to the Dagger graph from ServiceModule. Each get call resolves
 * a JsonParser from the held provider and passes it through the static
 * provideNotificationTranslator to the module. Neither this factory nor the module caches the
 * result, so each call constructs a new translator.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.NotificationTranslator;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationTranslatorFactory implements Provider<NotificationTranslator> {
  public final ServiceModule module;

  public final Provider<JsonParser> provider;

  public ServiceModule_ProvideNotificationTranslatorFactory(ServiceModule module,
      Provider<JsonParser> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NotificationTranslator get() {
    return provideNotificationTranslator(module, provider.get());
  }

  public static ServiceModule_ProvideNotificationTranslatorFactory create(ServiceModule module,
      Provider<JsonParser> provider) {
    return new ServiceModule_ProvideNotificationTranslatorFactory(module, provider);
  }

  public static NotificationTranslator provideNotificationTranslator(ServiceModule instance,
      JsonParser jsonParser) {
    // A null from the module would throw a NullPointerException here, but the shown module method
    // returns a newly built object.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationTranslator(jsonParser));
  }
}
