/*
 * Holds typed references to the views of the trip planner screen, so callers can reach them
 * without looking each one up in the tree. The abstract class only stores what its constructor
 * receives. FragmentTripPlannerBindingImpl finds the views in the inflated tree and passes them
 * in. One member, errorContainer, is the binding of an included layout rather than a view, so its
 * own fields lead into that sub-layout. All fields are final and set once in the constructor, so
 * the set of views is fixed for the life of the binding.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fr.ixsator.product.presentation.view.custom.LikeButtonView;

/**
 * Declares no binding variables or expressions. Its state is only the views it is handed plus
 * whatever ViewDataBinding itself keeps.
 */
public abstract class FragmentTripPlannerBinding extends ViewDataBinding {
  /**
   * Filled from slot 39, the view with id R.id.startImage. endImage and middleImage come from
   * slots 40 and 41 in the same way.
   */
  public final AppCompatImageView startImage;

  public final AppCompatImageView endImage;

  public final AppCompatImageView middleImage;

  public final CardView cardContainer;

  public final AppCompatButton primaryButton;

  public final LinearLayout buttonRowLayout;

  /**
   * Filled from slot 9, which VIEW_ID_MAP assigns to R.id.startIcon. The field name does not match
   * that id.
   */
  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final AppCompatImageView iconThird;

  public final AppCompatTextView titleText;

  public final ConstraintLayout headerLayout;

  public final AppCompatButton secondaryButton;

  public final LinearLayout actionsLayout;

  /**
   * Filled from slot 5, which VIEW_ID_MAP assigns to R.id.endIcon.
   */
  public final AppCompatImageView actionIcon;

  /**
   * A LikeButtonView from this app's custom view package, not a platform widget. It comes from
   * slot 25, mapped to R.id.favoriteLikeButton.
   */
  public final LikeButtonView likeButton;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView favoriteIcon;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView centerIcon;

  public final AppCompatImageView swapIcon;

  public final AppCompatTextView durationText;

  public final AppCompatTextView distanceText;

  public final ConstraintLayout footerLayout;

  public final AppCompatImageView expandIcon;

  public final AppCompatImageView collapseIcon;

  public final TextView summaryText;

  public final NestedScrollView scrollContainer;

  /**
   * Typed as a plain View, so only View methods are available on it. It is filled from slot 30,
   * R.id.separatorView.
   */
  public final View divider;

  public final LinearLayoutCompat chipsLayout;

  public final AppCompatImageView closeIcon;

  public final AppCompatTextView stepText;

  /**
   * Filled from slot 29 (R.id.byTripResultTextView2). priceText below takes slot 28
   * (R.id.byTripResultTextView3).
   */
  public final AppCompatTextView timeText;

  public final AppCompatTextView priceText;

  public final FrameLayout mapFrame;

  public final ConstraintLayout detailsLayout;

  public final AppCompatImageView backIcon;

  /**
   * Filled from slot 12, which VIEW_ID_MAP assigns to R.id.toolbarBackPressView.
   */
  public final AppCompatImageView menuIcon;

  /**
   * A child binding taken from slot 2. Its layout, R.layout.error_container, is included inside
   * bodyLayout.
   */
  public final ErrorContainerBinding errorContainer;

  /**
   * Slot 1, the parent view that holds the error_container include. It is not listed in
   * VIEW_ID_MAP.
   */
  public final ConstraintLayout bodyLayout;

  public final RecyclerView tripList;

  /**
   * Slot 0, the outermost view of the layout.
   */
  public final CoordinatorLayout coordinatorRoot;

  public final AppCompatTextView emptyText;

  public final SwipeRefreshLayout refreshLayout;

  public final FrameLayout overlayFrame;

  /**
   * The Impl passes its arguments by position in exactly this order. Adding, removing or
   * reordering a parameter must be mirrored in its super call. Swapping two parameters of the same
   * type still compiles and silently puts views in the wrong fields.
   */
  public FragmentTripPlannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView startImage,
      AppCompatImageView endImage, AppCompatImageView middleImage,
      CardView cardContainer, AppCompatButton primaryButton,
      LinearLayout buttonRowLayout, AppCompatImageView iconFirst,
      AppCompatImageView iconSecond, AppCompatImageView iconThird,
      AppCompatTextView titleText, ConstraintLayout headerLayout,
      AppCompatButton secondaryButton, LinearLayout actionsLayout,
      AppCompatImageView actionIcon, LikeButtonView likeButton,
      AppCompatImageView shareIcon, AppCompatImageView favoriteIcon,
      ConstraintLayout contentLayout, AppCompatImageView leadingIcon,
      AppCompatImageView centerIcon, AppCompatImageView swapIcon,
      AppCompatTextView durationText, AppCompatTextView distanceText,
      ConstraintLayout footerLayout, AppCompatImageView expandIcon,
      AppCompatImageView collapseIcon, TextView summaryText,
      NestedScrollView scrollContainer, View divider,
      LinearLayoutCompat chipsLayout, AppCompatImageView closeIcon,
      AppCompatTextView stepText, AppCompatTextView timeText,
      AppCompatTextView priceText, FrameLayout mapFrame,
      ConstraintLayout detailsLayout, AppCompatImageView backIcon,
      AppCompatImageView menuIcon, ErrorContainerBinding errorContainer,
      ConstraintLayout bodyLayout, RecyclerView tripList,
      CoordinatorLayout coordinatorRoot, AppCompatTextView emptyText,
      SwipeRefreshLayout refreshLayout, FrameLayout overlayFrame) {
    // The Impl passes 1 as _localFieldCount. Its invalidateAll uses the matching value 1 << 1 = 2.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null check, so a null argument is stored as it is.
    this.startImage = startImage;
    this.endImage = endImage;
    this.middleImage = middleImage;
    this.cardContainer = cardContainer;
    this.primaryButton = primaryButton;
    this.buttonRowLayout = buttonRowLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.secondaryButton = secondaryButton;
    this.actionsLayout = actionsLayout;
    this.actionIcon = actionIcon;
    this.likeButton = likeButton;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.contentLayout = contentLayout;
    this.leadingIcon = leadingIcon;
    this.centerIcon = centerIcon;
    this.swapIcon = swapIcon;
    this.durationText = durationText;
    this.distanceText = distanceText;
    this.footerLayout = footerLayout;
    this.expandIcon = expandIcon;
    this.collapseIcon = collapseIcon;
    this.summaryText = summaryText;
    this.scrollContainer = scrollContainer;
    this.divider = divider;
    this.chipsLayout = chipsLayout;
    this.closeIcon = closeIcon;
    this.stepText = stepText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.mapFrame = mapFrame;
    this.detailsLayout = detailsLayout;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.errorContainer = errorContainer;
    this.bodyLayout = bodyLayout;
    this.tripList = tripList;
    this.coordinatorRoot = coordinatorRoot;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
    this.overlayFrame = overlayFrame;
  }
}
