/*
 * A closed set of home map states: three carry no data, while NoData and Error each hold a
 * GenericErrorElement.
 */
package fr.ixsator.product.presentation.model.type

import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class HomeMapState {
    object Default : HomeMapState()
    object Loading : HomeMapState()
    object Data : HomeMapState()
    data class NoData(val errorElement: GenericErrorElement) : HomeMapState()
    data class Error(val errorElement: GenericErrorElement) : HomeMapState()
}
