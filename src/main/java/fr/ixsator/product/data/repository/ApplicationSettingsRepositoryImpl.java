/*
 * Reads the application settings record through the reader and converts it to the domain
 * ApplicationSettings with the translator. The three collaborators are injected through the
 * constructor and kept in public final fields.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.accessor.ApplicationSettingsReader;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsWriter;
import fr.ixsator.product.data.database.model.ApplicationSettingsDataBaseObject;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.domain.model.ApplicationSettings;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;

import javax.inject.Inject;

/**
 * Implementation of {@link ApplicationSettingsRepository}
 */
public class ApplicationSettingsRepositoryImpl implements ApplicationSettingsRepository {

    public final ApplicationSettingsReader settingsReader;
    public final ApplicationSettingsWriter settingsWriter;
    public final ApplicationSettingsTranslator settingsTranslator;

    /**
     * Each argument is stored exactly as given, with no null checks.
     */
    @Inject
    public ApplicationSettingsRepositoryImpl(ApplicationSettingsReader settingsReader, ApplicationSettingsWriter settingsWriter, ApplicationSettingsTranslator settingsTranslator) {
        this.settingsReader = settingsReader;
        this.settingsWriter = settingsWriter;
        this.settingsTranslator = settingsTranslator;
    }

    @Override
    public ApplicationSettings getSettings() {
        // The object that was read goes to the translator without any check, so what comes back
        // when no record exists is decided by toApplicationSettings.
        ApplicationSettingsDataBaseObject applicationSettingsDataBaseObject = settingsReader.getApplicationSetting();
        return settingsTranslator.toApplicationSettings(applicationSettingsDataBaseObject);
    }
}
