/*
 * Supplies a FragmentStatePagerAdapter with one page per CarSharingBookingPagerType value. Each
 * page is a CarSharingBookingsListFragment built from its position, and its title comes from the
 * type at that same position.
 */
package fr.ixsator.product.presentation.view.adapter.pager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import fr.ixsator.product.presentation.view.fragment.carSharing.CarSharingBookingsListFragment

class CarSharingBookingsPagerAdapter(
    val fragmentManager: FragmentManager,
    val context : Context
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return CarSharingBookingPagerType.values().size
    }

    override fun getItem(position: Int): Fragment {
        // The raw position is passed on, so the fragment's content and the title lookup rely on
        // the same position order.
        return CarSharingBookingsListFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(CarSharingBookingPagerType.fromPosition(position).titleRes)
    }
}
