/*
 * Immutable ViewModel holding one flag: whether data collection is authorized.
 */
package fr.ixsator.product.presentation.model.home

import fr.ixsator.product.presentation.model.ViewModel

data class PrivacySettingsViewModel(val isDataCollectAuthorized : Boolean) : ViewModel
