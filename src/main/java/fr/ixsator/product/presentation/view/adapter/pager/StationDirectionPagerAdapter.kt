/*
 * Shows one TimeTableStationFragment page per direction key in hourByDirection, with pages ordered
 * by each StationModelType's order value and titled from that type.
 */
package fr.ixsator.product.presentation.view.adapter.pager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import fr.ixsator.product.presentation.model.entity.StationHourEntity
import fr.ixsator.product.presentation.view.fragment.TimeTableStationFragment
import fr.ixsator.product.presentation.view.type.StationModelType

class StationDirectionPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val hourByDirection: Map<StationModelType,List<StationHourEntity>>
    ) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Computed once at construction. Map keys are distinct, so the list has the map's size, and
     * position p maps to the p-th lowest order; for example, orders 2 and 1 give position 0 the
     * key with order 1.
     */
    val sortedDirections: List<StationModelType> = hourByDirection.keys.sortedBy { it.order }



    override fun getPageTitle(position: Int) : String {
        return context.getString(sortedDirections.get(position).titleRes)
    }

    override fun getCount(): Int {
        return hourByDirection.size
    }

    override fun getItem(position: Int): Fragment {
        val hoursForDirection = hourByDirection[sortedDirections.get(position)]
        // A missing or empty hour list becomes a new empty ArrayList; otherwise the stored list is
        // passed on, together with the direction's order.
        return TimeTableStationFragment.Factory.newInstance(if(hoursForDirection.isNullOrEmpty()) ArrayList() else hoursForDirection as ArrayList<StationHourEntity>, sortedDirections.get(position).order)
    }


}
