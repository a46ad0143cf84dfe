/*
 * Click listener that opens the trip planner with the stored point as beginPoint; the context type
 * fixed at construction decides how the planner uses that point.
 */
package fr.ixsator.product.presentation.listener

import android.view.View
import fr.ixsator.product.presentation.infrastructure.navigation.FragmentNavigator
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.plantrip.TripPlannerContextType

class OpenPlanTripClickListener(
    val fragmentNavigator: FragmentNavigator,
    val tripPointEntity: TripPointEntity,
    val tripPlannerContextType: TripPlannerContextType
): View.OnClickListener {

    override fun onClick(view: View?) {
        fragmentNavigator.openTripPlanner(
            openTripPlannerContextType = tripPlannerContextType,
            beginPoint = tripPointEntity,
        )
    }
}
