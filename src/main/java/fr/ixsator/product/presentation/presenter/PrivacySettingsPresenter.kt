package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.presentation.model.home.PrivacySettingsViewModelBuilder
import fr.ixsator.product.presentation.view.PrivacySettingsView
import javax.inject.Inject

/**
 * Shows whether the user consents to data collection and stores a new choice at once.
 */
class PrivacySettingsPresenter @Inject constructor(
    private val privacySettingsViewModelBuilder: PrivacySettingsViewModelBuilder,
    private val userPreferences: UserPreferences
) {

    private var view: PrivacySettingsView? = null

    fun setView(view: PrivacySettingsView?) {
        this.view = view
    }

    fun loadSettings() {
        val model = privacySettingsViewModelBuilder.buildModelFromUserPreferences()
        view?.updateModel(model)
        view?.setConsentEnabled(model.isDataCollectAuthorized)
    }

    /**
     * Stored under the key that isAnalyticsEnabled reads (setAnalyticsEnabled writes the first-launch flag).
     */
    fun onConsentChanged(enabled: Boolean) {
        userPreferences.setCompactView(enabled)
    }
}
