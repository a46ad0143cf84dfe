/*
 * Click listener that passes the fragment type of its shortcut item model to the shortcut callback
 * on each click, leaving the choice of screen to the callback.
 */
package fr.ixsator.product.presentation.listener

import android.view.View
import fr.ixsator.product.presentation.model.home.ShortCutItemModel
import fr.ixsator.product.presentation.view.callback.ShortCutCallback

class ShortCutItemClickListener(
    val shortCutItemModel: ShortCutItemModel,
    val shortCutCallback: ShortCutCallback
): View.OnClickListener {

    override fun onClick(view: View?) {
        shortCutCallback.onShortCutClick(shortCutItemModel.shortCutFragmentType)
    }
}
