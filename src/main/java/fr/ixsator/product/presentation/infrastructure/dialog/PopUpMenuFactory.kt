/*
 * Builds a PopupMenu anchored to the end edge of a given view, themed with popup_menu_theme, wired
 * to the caller's click listener and filled from a menu resource; it is returned without being
 * shown.
 */
package fr.ixsator.product.presentation.infrastructure.dialog

import fr.ixsator.product.R
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu

import androidx.annotation.MenuRes

import javax.inject.Inject

class PopUpMenuFactory @Inject constructor() {

	fun create(
		originView: View,
		itemClickListener: PopupMenu.OnMenuItemClickListener,
		@MenuRes menuRes: Int
	) : PopupMenu {


		// Wrapping the view's context applies the theme to this popup alone.
		val wrapper: Context = ContextThemeWrapper(originView.context, R.style.popup_menu_theme)
		val popup = PopupMenu(wrapper, originView, Gravity.END)
		val inflater: MenuInflater = popup.menuInflater

		popup.setOnMenuItemClickListener(itemClickListener)
		inflater.inflate( // Inflating the Popup using xml file
			menuRes,
			popup.menu
		)

		return popup
	}

}
