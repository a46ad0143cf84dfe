/*
 * Provides two TER search pages, one per TerTicketPagerType, each a TerSearchFragment set up for
 * either a route search or a BILLET product search. Fragments are gathered in fragments as they
 * are built, and a searched flag lets the owner record that a search has run.
 */
package fr.ixsator.product.presentation.view.adapter.pager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.model.ter.TerSearchConfig
import fr.ixsator.product.presentation.view.fragment.ter.TerSearchFragment

class TerTicketPagerAdapter(
    val fragmentManager: FragmentManager,
    val context: Context
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Private and only ever set to true in this class, so once markSearched runs it stays true for
     * this adapter.
     */
    private var searched: Boolean = false
    val types = TerTicketPagerType.values()
    /**
     * Appended to on every getItem call, so it lists fragments in creation order rather than one
     * entry per page.
     */
    val fragments = arrayListOf<TerSearchFragment>()

    override fun getCount(): Int {
        return types.size
    }

    override fun getItem(position: Int): Fragment {
        return  when(types[position]) {
            TerTicketPagerType.TRIP -> {
                TerSearchFragment.let {
                    it.newInstance(TerSearchConfig.RouteSearch).also {
                        fragments.add(it)
                    }
                }
            }
            TerTicketPagerType.TICKET -> {
                TerSearchFragment.let {
                    it.newInstance(TerSearchConfig.ProductSearch(TerProductFamilyType.BILLET)).also {
                        fragments.add(it)
                    }
                }
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(types[position].titleRes)
    }

    fun isSearched() = searched

    fun markSearched() {
        searched = true
    }
}
