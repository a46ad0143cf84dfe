/*
 * Click listener that opens a details screen for a trip point, choosing the screen from the
 * fragment type given at construction.
 */
package fr.ixsator.product.presentation.listener

import android.view.View
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.fragment.fragmentType.DetailsFragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType

class OpenDetailFragmentClickListener(
    private val fragmentNavigator: FragmentNavigator,
    private val tripPointEntity: TripPointEntity,
    private val detailsFragmentType: FragmentType,
    private val index: Int,
): View.OnClickListener {

    /**
     * STOP opens stop details with the stored index, and STATION opens station details. Any other
     * fragment type opens stop details without passing the index.
     */
    override fun onClick(view: View?) {
        when(detailsFragmentType){
            DetailsFragmentType.STOP ->{
                fragmentNavigator.showStopDetails(tripPointEntity, index)
            }
            DetailsFragmentType.STATION ->{
                fragmentNavigator.showStationDetail(tripPointEntity)
            }
            else ->{
                fragmentNavigator.showStopDetails(tripPointEntity)
            }
        }
    }
}
