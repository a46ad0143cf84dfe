/*
 * Builds the privacy settings model by copying a default model whose flag is false and replacing
 * the flag with the user's analytics preference.
 */
package fr.ixsator.product.presentation.model.home

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import javax.inject.Inject

class PrivacySettingsViewModelBuilder @Inject constructor(private val userPreferences: UserPreferences) {

    companion object {
        private val DEFAULT_MODEL = PrivacySettingsViewModel(false)
    }
    /**
     * Never reassigned here, so every build starts from DEFAULT_MODEL.
     */
    private var currentModel = DEFAULT_MODEL

    fun buildModelFromUserPreferences(): PrivacySettingsViewModel {
        // Reads the preference on every call.
        return currentModel.copy(isDataCollectAuthorized = userPreferences.isAnalyticsEnabled)
    }
}
