/*
 * Supplies an AlgoliaParser: get() pulls an HtmlTagRemover from removerProvider, hands it to
 * module.provideAlgoliaParser and checks that the result is not null. The factory keeps only the
 * module and the remover provider, both fixed at construction, and builds nothing itself.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.html.HtmlTagRemover;
import fr.ixsator.product.data.parser.AlgoliaParser;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlgoliaParserFactory implements Provider {
  public final ApplicationModule module;

  public final Provider removerProvider;

  public ApplicationModule_ProvideAlgoliaParserFactory(
      ApplicationModule module, Provider removerProvider) {
    this.module = module;
    this.removerProvider = removerProvider;
  }

  public static ApplicationModule_ProvideAlgoliaParserFactory create(
      ApplicationModule module, Provider removerProvider) {
    return new ApplicationModule_ProvideAlgoliaParserFactory(module, removerProvider);
  }

  public static AlgoliaParser provideAlgoliaParser(
      ApplicationModule module, HtmlTagRemover remover) {
    return Preconditions.checkNotNullFromProvides(module.provideAlgoliaParser(remover));
  }

  @Override
  public AlgoliaParser get() {
    // The remover is fetched anew on every get(), so whether parsers share one remover depends on
    // how removerProvider itself is scoped.
    return provideAlgoliaParser(module, (HtmlTagRemover) removerProvider.get());
  }
}
