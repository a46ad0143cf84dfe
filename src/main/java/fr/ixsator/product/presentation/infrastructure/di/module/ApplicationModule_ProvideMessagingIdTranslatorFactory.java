/*
 * Supplies a MessagingIdTranslator by calling ApplicationModule.provideMessagingIdTranslator,
 * which takes no arguments, each time get runs; nothing is cached in this class.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.MessagingIdTranslator;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagingIdTranslatorFactory implements Provider<MessagingIdTranslator> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideMessagingIdTranslatorFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideMessagingIdTranslatorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideMessagingIdTranslatorFactory(module);
  }

  public static MessagingIdTranslator provideMessagingIdTranslator(ApplicationModule instance) {
    // Throws NullPointerException when the module returns null, so get never hands out a null
    // translator.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingIdTranslator());
  }

  @Override
  public MessagingIdTranslator get() {
    return provideMessagingIdTranslator(module);
  }
}
