/*
 * Provides the DisruptionProvider from the media disruption package. get() resolves an
 * HttpRequestMaker and a DisruptionTranslator, and ApplicationModule combines them. The result is
 * null-checked before it is returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.media.disruption.DisruptionTranslator;
import fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMediaDisruptionProviderFactory implements Provider<DisruptionProvider> {
  public final ApplicationModule module;

  public final Provider<HttpRequestMaker> httpRequestMakerProvider;

  public final Provider<DisruptionTranslator> disruptionTranslatorProvider;

  public ApplicationModule_ProvideMediaDisruptionProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<DisruptionTranslator> disruptionTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.disruptionTranslatorProvider = disruptionTranslatorProvider;
  }

  @Override
  public DisruptionProvider get() {
    // The request maker is resolved before the translator, and both are resolved again on each
    // call, since this factory caches nothing.
    return provideMediaDisruptionProvider(module, httpRequestMakerProvider.get(), disruptionTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideMediaDisruptionProviderFactory create(
      ApplicationModule module, Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<DisruptionTranslator> disruptionTranslatorProvider) {
    return new ApplicationModule_ProvideMediaDisruptionProviderFactory(module, httpRequestMakerProvider, disruptionTranslatorProvider);
  }

  /**
   * The static method is named provideMediaDisruptionProvider, while the module method it calls is
   * provideDisruptionProvider, so search the module for the shorter name.
   */
  public static DisruptionProvider provideMediaDisruptionProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, DisruptionTranslator disruptionTranslator) {
    // A null DisruptionProvider from the module throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDisruptionProvider(httpRequestMaker, disruptionTranslator));
  }
}
