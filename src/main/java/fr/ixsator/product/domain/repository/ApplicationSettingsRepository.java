/*
 * Read-only source of the ApplicationSettings object, through one getter.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.ApplicationSettings;

public interface ApplicationSettingsRepository {

    ApplicationSettings getSettings();
}
