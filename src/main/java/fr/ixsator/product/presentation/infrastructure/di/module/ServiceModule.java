/*
 * Dagger module that builds a NotificationTranslator around an injected JsonParser, with a new
 * translator made for each request.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.Module;
import dagger.Provides;

import fr.ixsator.product.data.translator.NotificationTranslator;
import fr.ixsator.product.domain.json.JsonParser;

@Module
public class ServiceModule {

    @Provides
    public NotificationTranslator provideNotificationTranslator(JsonParser jsonParser) {
        return new NotificationTranslator(jsonParser);
    }

}
