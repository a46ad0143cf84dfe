/*
 * Immutable home shortcut with an id, a drawable resource id, resolved text and a fragment type.
 * It is used both as a ViewModel and as an adapter item.
 */
package fr.ixsator.product.presentation.model.home

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.view.fragment.fragmentType.ShortCutFragmentType

data class ShortCutItemModel(
    val id : Int,
    val shortCutIcon : Int,
    val shortCutText : String,
    val shortCutFragmentType: ShortCutFragmentType
): ViewModel, AdapterItem
