/*
 * Extends AppView over PrivacySettingsViewModel with one setter for the consent enabled state.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.home.PrivacySettingsViewModel;

public interface PrivacySettingsView extends AppView<PrivacySettingsViewModel> {

    void setConsentEnabled(boolean enabled);
}
