/*
 * Keeps the map's padding in step with a bottom sheet once it comes to rest: the top padding is
 * the peek height and the bottom padding is the screen height below the sheet's top edge, both
 * converted to dp.
 */
package fr.ixsator.product.presentation.view.callback

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter

/**
 * Callback for the bottom sheet that will display information
 */
class InfoWindowBottomSheetCallback(
        private val mapWrapper: MapWrapper,
        private val deviceDimensionManager: DeviceDimensionManager,
        private val deviceIndependentConverter: DeviceIndependentConverter,
        private val peekHeight: Int): BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Hidden, settling and dragging leave the padding as it is, so only resting, visible
        // states update it.
        if (newState == BottomSheetBehavior.STATE_HIDDEN
                || newState == BottomSheetBehavior.STATE_SETTLING || newState == BottomSheetBehavior.STATE_DRAGGING) {
            return
        }
        // Simply request a layout & invalidation of bottomSheet
        bottomSheet.post {
            bottomSheet.requestLayout()
            bottomSheet.invalidate()
        }
        // Read now, before the posted layout runs; for example, a 1920 px screen with the sheet
        // top at 1200 px gives 720 px before the dp conversion.
        val heightBelowBottomSheet = deviceDimensionManager.getScreenHeight() - bottomSheet.top
        mapWrapper.setMapPaddingInDp(0, deviceIndependentConverter.toDp(peekHeight), 0, deviceIndependentConverter.toDp(heightBelowBottomSheet))
    }
}
