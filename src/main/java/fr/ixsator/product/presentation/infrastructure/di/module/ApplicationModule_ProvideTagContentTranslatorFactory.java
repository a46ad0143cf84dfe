/*
 * Static helper that passes a JsonParser to ApplicationModule.provideTagContentTranslator and
 * returns the TagContentTranslator, throwing NullPointerException if the module returns null; the
 * class is abstract and holds no state.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.answer.ticketing.TagContentTranslator;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideTagContentTranslatorFactory implements Provider {
  public static TagContentTranslator create(ApplicationModule instance, JsonParser jsonParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagContentTranslator(jsonParser));
  }
}
