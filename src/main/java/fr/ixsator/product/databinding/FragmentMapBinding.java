/*
 * Holds the typed parts of a map screen: a coordinator and a constraint container, a frame, a
 * location button, two images, a LeaveFromAndGoToComponent view, and three included bindings for a
 * bottom sheet, a map info container and a predicted traffic layout. The constructor stores what
 * it receives. FragmentMapBindingImpl supplies each piece and links the three included bindings
 * into its rebind cycle.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;

public abstract class FragmentMapBinding extends ViewDataBinding {
  /**
   * The included sheet is typed as FragmentHomeMapBottomSheetBinding, so its tab strip, pager and
   * lists are reached through this field.
   */
  @NonNull
  public final FragmentHomeMapBottomSheetBinding bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MapInfoFragmentContainerBinding mapInfoContainer;

  @NonNull
  public final LeaveFromAndGoToComponent leaveFromAndGoTo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final AppCompatImageView bottomImage;

  @NonNull
  public final PredictedTrafficLayoutBinding predictedTraffic;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView locationButton;

  /**
   * FragmentMapBindingImpl passes 3 as _localFieldCount, matching the three local field ids that
   * its onFieldChange accepts.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentHomeMapBottomSheetBinding bottomSheet, CoordinatorLayout coordinatorLayout,
      MapInfoFragmentContainerBinding mapInfoContainer, LeaveFromAndGoToComponent leaveFromAndGoTo,
      ConstraintLayout rootLayout, AppCompatImageView topImage, AppCompatImageView bottomImage,
      PredictedTrafficLayoutBinding predictedTraffic, FrameLayout frameLayout,
      AppCompatImageView locationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.mapInfoContainer = mapInfoContainer;
    this.leaveFromAndGoTo = leaveFromAndGoTo;
    this.rootLayout = rootLayout;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.predictedTraffic = predictedTraffic;
    this.frameLayout = frameLayout;
    this.locationButton = locationButton;
  }
}
