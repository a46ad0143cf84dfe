/*
 * Moves map padding and the camera with a bottom sheet's state. Slide offsets go straight to the
 * optional scroll callback. Expanded, collapsed and hidden each take four padding dimension
 * resources from MapPaddingBehavior and convert them from pixels to dp. Once the sheet stops
 * settling or dragging, its layout is refreshed and the camera is refit if autoFitCamera is set.
 */
package fr.ixsator.product.presentation.view.callback

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import fr.ixsator.mapwrapperlib.controller.MapWrapper
import fr.ixsator.product.domain.infrastructure.extension.ToolsExtensionKt.initialize
import fr.ixsator.product.presentation.infrastructure.map.MapPaddingBehavior
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter

class ScrollBottomSheetCallBack(
    val context: Context,
    private val mapWrapper: MapWrapper,
    private val converter: DeviceIndependentConverter,
    private val mapPaddingBehavior: MapPaddingBehavior,
    var autoFitCamera: Boolean = true,
    private val scrollCallback: BottomSheetScrollCallback? = null): BottomSheetBehavior.BottomSheetCallback()
{
        /**
         * Only forwards the offset; when no scroll callback is given, sliding does nothing here.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            scrollCallback?.onBottomSheetSlide(slideOffset)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Each padding array is read by indexes 0 to 3 and passed in that order to
            // setMapPaddingInDp, so it must hold at least four dimension resource ids. Any other
            // state goes to initialize().
            when(newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    mapWrapper.setMapPaddingInDp(
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.expandedPadding()[0])),
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.expandedPadding()[1])),
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.expandedPadding()[2])),
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.expandedPadding()[3])))
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    mapWrapper.setMapPaddingInDp(
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.collapsedPadding()[0])),
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.collapsedPadding()[1])),
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.collapsedPadding()[2])),
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.collapsedPadding()[3])))
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    mapWrapper.setMapPaddingInDp(
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.hiddenPadding()[0])),
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.hiddenPadding()[1])),
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.hiddenPadding()[2])),
                        converter.toDp(context.resources.getDimensionPixelSize(mapPaddingBehavior.hiddenPadding()[3])))
                }
                else -> initialize()
            }

            // Once the sheet is no longer moving, refresh its layout and refit the camera
            if (newState == BottomSheetBehavior.STATE_SETTLING
                || newState == BottomSheetBehavior.STATE_DRAGGING) {
                // The padding branch above has already run for these states; only the layout
                // refresh and the camera refit are skipped.
                return
            }
            // Posted so the layout request runs after the state change, not inside the callback.
            bottomSheet.post {
                bottomSheet.requestLayout()
                bottomSheet.invalidate()
            }
            // Runs for every resting state, hidden included, right after the post is queued.
            fitCameraToMapItems()
        }

        /**
         * autoFitCamera is a public var, so a caller can turn the refit on or off between state
         * changes.
         */
        private fun fitCameraToMapItems() {
            if (autoFitCamera) {
                mapWrapper.updateCameraToFitStaticAndDynamicMapItems(true, false)
            }
        }

    companion object Constant
}
