/*
 * Concrete binding for the station detail layout. mapBindings fills a 16-slot array from the two
 * static tables, and the three-argument constructor casts the slots into the parent's fields,
 * keeps the inner LinearLayout at slot 1 as mboundView0 and registers both included bindings as
 * contained. The layout binds no expressions of its own. Its overrides keep one dirty-flag word
 * and pass invalidation, execution and pending checks down to the error and map info includes.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentStationDetailBindingImpl extends FragmentStationDetailBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  /**
   * All bits are set until invalidateAll() at the end of the constructor replaces the value with 4.
   */
  public long mDirtyFlags = -1L;

  public final android.widget.LinearLayout mboundView0;

  // Included layouts and views with ids, keyed to their index in the bindings array
  static {
    // The first argument of setIncludes is the slot of the parent view. Map info is included under
    // the root at slot 0 and lands in slot 3; the error container is included under the
    // LinearLayout at slot 1 and lands in slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[] {"map_info_fragment_container"}, new int[] {3}, new int[] {R.layout.map_info_fragment_container});
    sIncludes.setIncludes(1, new String[] {"error_container"}, new int[] {2}, new int[] {R.layout.error_container});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 4 to 15 hold views found by id. For example, favoriteLikeButton at 10 becomes
    // likeButton and serviceBanner at 15 becomes bannerComponent.
    sViewsWithIds.put(R.id.aroundMeImageView, 4);
    sViewsWithIds.put(R.id.aroundMeEShopLinearLayout, 5);
    sViewsWithIds.put(R.id.viewImgStatusDriver, 6);
    sViewsWithIds.put(R.id.contentContainer, 7);
    sViewsWithIds.put(R.id.stationDetailSubtitleText, 8);
    sViewsWithIds.put(R.id.stationDetailTitleText, 9);
    sViewsWithIds.put(R.id.favoriteLikeButton, 10);
    sViewsWithIds.put(R.id.stationDetailBottomContainer, 11);
    sViewsWithIds.put(R.id.tabLayout, 12);
    sViewsWithIds.put(R.id.viewPager, 13);
    sViewsWithIds.put(R.id.stationDetailProgressBar, 14);
    sViewsWithIds.put(R.id.serviceBanner, 15);
  }

  public FragmentStationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 16 is one more than the highest slot, 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public FragmentStationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      // With two local fields, the invalidate-all bit is 1 << 2 = 4.
      super(bindingComponent, root, 2
      , (com.google.android.material.tabs.TabLayout) bindings[12]
      , (androidx.viewpager.widget.ViewPager) bindings[13]
      , (fr.ixsator.product.presentation.view.custom.LikeButtonView) bindings[10]
      , (android.widget.LinearLayout) bindings[5]
      , (fr.ixsator.product.databinding.MapInfoFragmentContainerBinding) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (fr.ixsator.product.presentation.view.custom.ServiceBannerComponent) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (android.widget.LinearLayout) bindings[7]
      , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[2]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.ProgressBar) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      );
    setContainedBinding(mapInfoContainer);
    this.mboundView0 = (android.widget.LinearLayout) bindings[1];
    this.mboundView0.setTag(null);
    setContainedBinding(errorContainer);
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // Runs after both included bindings are assigned, because invalidateAll() calls invalidateAll() on each of them.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared under the lock before the includes run, so a change recorded while
    // they run leaves a nonzero value for hasPendingBindings() to report.
    ViewDataBinding.executeBindingsOn(errorContainer);
    ViewDataBinding.executeBindingsOn(mapInfoContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending include counts as pending here, so a caller that asks only this binding still sees
    // work queued in either include.
    if (errorContainer.hasPendingBindings()) {
        return true;
    }
    if (mapInfoContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 4 rather than OR-ing it in drops any other bits; that has no effect here,
        // because executeBindings resets the whole word anyway.
        mDirtyFlags = 4;
    }
    errorContainer.invalidateAll();
    mapInfoContainer.invalidateAll();
    requestRebind();
  }
}
