/*
 * Backs a ViewPager2 with two ScheduleElementListFragment pages: favorites at position 0 and lines
 * at position 1, each built from its ScheduleElementsPageType position.
 */
package fr.ixsator.product.presentation.view.adapter.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.ScheduleElementListFragment
import fr.ixsator.product.presentation.view.type.ScheduleElementsPageType

class ScheduleElementsPagerAdapter(private val parentFragment: Fragment) :
    FragmentStateAdapter(parentFragment) {

    /**
     * The lazy delegates create each fragment on first request and hand back the same instance on
     * every later createFragment call for that page.
     */
    private val favoritesFragment: BaseFragment by lazy {
        ScheduleElementListFragment.newInstance(ScheduleElementsPageType.FAVORITES.position)
    }
    private val linesFragment: BaseFragment by lazy {
        ScheduleElementListFragment.newInstance(ScheduleElementsPageType.LINES.position)
    }


    override fun createFragment(position: Int): BaseFragment {
        // Any position other than 0 gets the lines page.
        return if (position == 0) favoritesFragment else linesFragment
    }

    override fun getItemCount(): Int {
        return 2
    }
}
