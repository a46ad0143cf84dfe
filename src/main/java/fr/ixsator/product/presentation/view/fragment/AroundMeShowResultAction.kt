/*
 * Acts as a callback that pushes the view model's around-me items into the bottom sheet adapter
 * and returns the adapter's Boolean result.
 */
package fr.ixsator.product.presentation.view.fragment

import fr.ixsator.product.databinding.FragmentAroundMeBinding
import fr.ixsator.product.presentation.model.aroundMe.AroundMeViewModel
import fr.ixsator.product.presentation.view.adapter.AroundMeTripPointAdapter

private class AroundMeShowResultAction(
    private val binding: FragmentAroundMeBinding,
    private val model: AroundMeViewModel,
    private val fragment: AroundMeFragment
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        // The items are read when the callback runs, so each call uses the model's current list.
        // The flag is true only when location permission is granted and location is enabled. The
        // adapter must already be an AroundMeTripPointAdapter, or the cast throws.
        return (binding.bottomSheet.recyclerView.adapter as AroundMeTripPointAdapter).updateAroundMeItems(
            model.aroundMeListItems,
            fragment.permissionsController.hasLocationPermission() && fragment.locationManagerWrapper.isLocationEnabled()
        )
    }
}
