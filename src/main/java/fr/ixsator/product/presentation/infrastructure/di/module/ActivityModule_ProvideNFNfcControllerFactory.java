/*
 * Builds an NFCController through the module, feeding it a FrontEndTaskFactory and a
 * ClickListenerFactory taken from two injected providers. get() pulls both dependencies, casts
 * them from the raw providers, and passes them to the static provideNfcController, which rejects a
 * null result from the module with NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.scanner.FrontEndTaskFactory;
import fr.ixsator.product.presentation.infrastructure.scanner.NFCController;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideNFNfcControllerFactory implements Provider {
  public final ActivityModule module;

  /**
   * Raw provider whose value is cast to FrontEndTaskFactory in get(), so a value of the wrong type
   * fails there with ClassCastException.
   */
  public final Provider frontEndTaskFactoryProvider;

  public final Provider clickListenerFactoryProvider;

  public ActivityModule_ProvideNFNfcControllerFactory(ActivityModule module,
      Provider frontEndTaskFactoryProvider, Provider clickListenerFactoryProvider) {
    this.module = module;
    this.frontEndTaskFactoryProvider = frontEndTaskFactoryProvider;
    this.clickListenerFactoryProvider = clickListenerFactoryProvider;
  }

  public static ActivityModule_ProvideNFNfcControllerFactory create(ActivityModule module,
      Provider frontEndTaskFactoryProvider, Provider clickListenerFactoryProvider) {
    return new ActivityModule_ProvideNFNfcControllerFactory(module, frontEndTaskFactoryProvider, clickListenerFactoryProvider);
  }

  public static NFCController provideNfcController(ActivityModule module,
      FrontEndTaskFactory frontEndTaskFactory, ClickListenerFactory clickListenerFactory) {
    return (NFCController) Preconditions.checkNotNullFromProvides(module.provideNfcController(frontEndTaskFactory, clickListenerFactory));
  }

  @Override
  public NFCController get() {
    // Arguments are evaluated left to right, so the task factory is requested before the click
    // listener factory, once each per call.
    return provideNfcController(module, (FrontEndTaskFactory) frontEndTaskFactoryProvider.get(), (ClickListenerFactory) clickListenerFactoryProvider.get());
  }
}
