/*
 * Creates a TerProvider by passing an HttpRequestMaker, a TerTranslator, an ErrorTranslator and a
 * UserApiHeader to ApplicationModule.provideTerProvider. The four providers are held as given and
 * queried only when get() runs, once each per call, so the result reflects whatever those
 * providers return at that moment. No result is kept between calls, and the static
 * provideTerProvider holds the single call to the module plus the non-null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.data.translator.TerTranslator;
import fr.ixsator.product.domain.infrastructure.provider.TerProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTerProviderFactory implements Provider<TerProvider> {
  public final ApplicationModule module;

  public final Provider<HttpRequestMaker> httpRequestMakerProvider;

  /**
   * Unlike the taxi provider factory, the TER translator comes before the error translator in both
   * the fields and the module call.
   */
  public final Provider<TerTranslator> terTranslatorProvider;

  public final Provider<ErrorTranslator> errorTranslatorProvider;

  public final Provider<UserApiHeader> userApiHeaderProvider;

  public ApplicationModule_ProvideTerProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<TerTranslator> terTranslatorProvider,
      Provider<ErrorTranslator> errorTranslatorProvider,
      Provider<UserApiHeader> userApiHeaderProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.terTranslatorProvider = terTranslatorProvider;
    this.errorTranslatorProvider = errorTranslatorProvider;
    this.userApiHeaderProvider = userApiHeaderProvider;
  }

  @Override
  public TerProvider get() {
    // The providers are queried in argument order, request maker, TER translator, error
    // translator, user API header, before the module method runs.
    return provideTerProvider(module, httpRequestMakerProvider.get(), terTranslatorProvider.get(), errorTranslatorProvider.get(), userApiHeaderProvider.get());
  }

  public static ApplicationModule_ProvideTerProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<TerTranslator> terTranslatorProvider,
      Provider<ErrorTranslator> errorTranslatorProvider,
      Provider<UserApiHeader> userApiHeaderProvider) {
    return new ApplicationModule_ProvideTerProviderFactory(module, httpRequestMakerProvider, terTranslatorProvider, errorTranslatorProvider, userApiHeaderProvider);
  }

  public static TerProvider provideTerProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, TerTranslator terTranslator,
      ErrorTranslator errorTranslator, UserApiHeader userApiHeader) {
    // The argument order must match the module signature exactly; the types of the two translators
    // differ, so a swap would not compile.
    return Preconditions.checkNotNullFromProvides(instance.provideTerProvider(httpRequestMaker, terTranslator, errorTranslator, userApiHeader));
  }
}
