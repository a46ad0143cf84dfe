/*
 * Locates the info window views through mapBindings and casts them into the abstract binding's
 * fields. mapBindings fills a twelve-slot array: slot 0 is the root and slots 1 to 11 follow the
 * static id table. Unlike layouts with a separate root field, here the root itself becomes
 * headerLayout, so its tag is cleared through that field. A single dirty flag under the instance
 * monitor records a pending rebind, and executeBindings only resets it.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import fr.ixsator.product.presentation.view.custom.LikeButtonView;

public class AirportPlaceInfoWindowBindingImpl extends AirportPlaceInfoWindowBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids here come from the R class imported above; each value is the slot number that the
   * array constructor reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.arrowIcon, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.infoWindowNameView, 3);
    sViewsWithIds.put(R.id.distanceView, 4);
    sViewsWithIds.put(R.id.airportPlaceInfoWindowTitleView, 5);
    sViewsWithIds.put(R.id.iconImage, 6);
    sViewsWithIds.put(R.id.airportPlaceInfoWindowSubtitleView, 7);
    sViewsWithIds.put(R.id.likeButton, 8);
    sViewsWithIds.put(R.id.topSpace, 9);
    sViewsWithIds.put(R.id.airportPlaceInfoWindowContentLayout, 10);
    sViewsWithIds.put(R.id.airportPlaceInfoWindowActionButton, 11);
  }

  // State
  public long mDirtyFlags = -1;

  public AirportPlaceInfoWindowBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
  }

  public AirportPlaceInfoWindowBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] boundViews) {
    // Worked mapping: slot 9, registered for topSpace, is stored as dividerView; slot 1
    // (arrowIcon) becomes arrowImage and slot 2 (icon) becomes logoImage.
    super(_bindingComponent, _root, 0
        , (AppCompatTextView) boundViews[5]
        , (AppCompatTextView) boundViews[7]
        , (AppCompatImageView) boundViews[6]
        , (LikeButtonView) boundViews[8]
        , (AppCompatTextView) boundViews[4]
        , (View) boundViews[9]
        , (ConstraintLayout) boundViews[0]
        , (AppCompatButton) boundViews[11]
        , (ConstraintLayout) boundViews[10]
        , (AppCompatImageView) boundViews[2]
        , (AppCompatTextView) boundViews[3]
        , (AppCompatImageView) boundViews[1]
        );
    headerLayout.setTag(null);
    setRootTag(_root);
    // Marks the binding dirty right after setup so that the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
