/*
 * Inflates the hidden menu layout as this fragment's view and keeps an untyped map of menu entries
 * that is emptied each time that view is destroyed.
 */
package fr.ixsator.hiddenmenu.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import fr.ixsator.hiddenmenu.R

class MainActivityFragment : Fragment() {

    val menuEntries = mutableMapOf<Any, Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(
        R.layout.fragment_hidden_menu, container, false
    )

    fun clearMenuEntries() = menuEntries.clear()

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing here stops entries from carrying over into the next view made for this
        // fragment.
        clearMenuEntries()
    }
}
