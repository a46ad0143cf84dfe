/*
 * Copies a default model, with the flag enabled, and sets its flag from
 * userPreferences.isAnalyticsEnabled(); the result is not stored, so currentModel stays at its
 * default.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences

import javax.inject.Inject

data class MyPreferencesViewModelBuilder @Inject constructor(
    private val userPreferences: UserPreferences,
) {
    companion object {
        private val DEFAULT_MODEL = MyPreferencesViewModel(true)
    }

    private var currentModel = DEFAULT_MODEL

    fun buildModelFromUserPreferences(): MyPreferencesViewModel {
        return currentModel.copy(
            isNotificationEnabled = userPreferences.isAnalyticsEnabled()
        )
    }
}
