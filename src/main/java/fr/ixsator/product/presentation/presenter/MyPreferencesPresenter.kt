package fr.ixsator.product.presentation.presenter

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.presentation.model.account.MyPreferencesViewModelBuilder
import fr.ixsator.product.presentation.view.MyPreferencesFragmentView
import javax.inject.Inject

/**
 * Reads the user's preference for the preferences screen and stores each change at once.
 */
class MyPreferencesPresenter @Inject constructor(
    private val modelBuilder: MyPreferencesViewModelBuilder,
    private val userPreferences: UserPreferences
) {

    private var view: MyPreferencesFragmentView? = null

    fun attachView(view: MyPreferencesFragmentView?) {
        this.view = view
    }

    fun loadPreferences() {
        view?.updateModel(modelBuilder.buildModelFromUserPreferences())
    }

    /**
     * Stored in the preference the model is read from, so the switch shows it when the screen
     * comes back: the key isAnalyticsEnabled reads is the one setCompactView writes.
     */
    fun setNotificationEnabled(enabled: Boolean) {
        userPreferences.setCompactView(enabled)
    }

    /**
     * The preference may have changed while the screen was away.
     */
    fun onResume() {
        loadPreferences()
    }

    fun onPause() = Unit

    fun onDestroy() {
        view = null
    }
}
