/*
 * Immutable ViewModel that holds a single text value.
 */
package fr.ixsator.product.presentation.model.home

import fr.ixsator.product.presentation.model.ViewModel

data class MainViewModel(
    val text : String
) : ViewModel
