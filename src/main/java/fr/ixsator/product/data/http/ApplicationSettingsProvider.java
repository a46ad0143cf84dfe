/*
 * Fetches application settings over HTTP and converts the response body with
 * ApplicationSettingsTranslator.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.response.settings.GetApplicationSettingsResponse;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.domain.infrastructure.provider.SettingsProvider;
import fr.ixsator.product.domain.model.ApplicationSettings;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApplicationSettingsProvider implements SettingsProvider {

    private HttpRequestMaker httpRequestMaker;
    private ApplicationSettingsTranslator applicationSettingsTranslator;

    public ApplicationSettingsProvider(HttpRequestMaker httpRequestMaker,
                                       ApplicationSettingsTranslator applicationSettingsTranslator) {

        this.httpRequestMaker = httpRequestMaker;
        this.applicationSettingsTranslator = applicationSettingsTranslator;
    }

    public ApplicationSettings getApplicationSettings() {

        // Stays null unless a body arrives, so callers get null both when the request throws
        // IOException and when the response has no body, and must check before use.
        ApplicationSettings applicationSettings = null;
        try {
            GetApplicationSettingsResponse response = httpRequestMaker.processGetApplicationSettingsHttpRequest().getBody();
            if (response != null) {
                // Translation runs only on a non-null body, so the translator never receives null
                // here.
                applicationSettings = applicationSettingsTranslator.translateApplicationSettings(response);

            }
        } catch (IOException exception) {

            // The failure is logged at WARNING and swallowed, so no exception reaches the caller.
            Logger.getLogger("ApplicationSettingsProvider").log(Level.WARNING, "No response for request", exception);
        }

        return applicationSettings;
    }

}
