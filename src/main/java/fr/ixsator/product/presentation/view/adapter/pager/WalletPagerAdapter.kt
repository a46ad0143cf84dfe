/*
 * Supplies the wallet pager with one fragment and one title for each WalletPagerType, and leaves
 * out the TICKETS page when ticketsVisible is false. The page list is fixed once at construction.
 * getCount, getItem and getPageTitle all index that same list, so a page's content and its tab
 * title always share a position.
 */
package fr.ixsator.product.presentation.view.adapter.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletConsumptionFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletRunningServiceFragment
import fr.ixsator.product.presentation.view.fragment.ticketing.WalletTicketsFragment
import okhttp3.internal.toImmutableList

class WalletPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val ticketsOption: Boolean,
    private val ticketsVisible: Boolean
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Starts from every enum constant in declaration order. Removing TICKETS shifts any later page
     * down by one, so the count drops from 3 to 2.
     */
    private val pagerTypes = WalletPagerType.values().toMutableList().apply {
        if (ticketsVisible.not()) {
            remove(WalletPagerType.TICKETS)
        }
    }.toImmutableList()

    override fun getCount(): Int {
        return pagerTypes.size
    }

    override fun getItem(position: Int): Fragment {
        return when (pagerTypes[position]) {
            WalletPagerType.USING -> WalletRunningServiceFragment.newInstance()
            WalletPagerType.TICKETS ->
                if (ticketsVisible) WalletTicketsFragment.newInstance(ticketsOption)
                else WalletConsumptionFragment.newInstance()
            WalletPagerType.CONSUMPTION -> WalletConsumptionFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(pagerTypes[position].titleRes)
    }

}
