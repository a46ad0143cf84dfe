/*
 * Builds the trip planner binding from an inflated view tree. Static tables tell
 * ViewDataBinding.mapBindings which of 45 array slots each view id or included layout belongs to.
 * The resulting array is then cast slot by slot into the parent constructor. After linking the
 * included error container, clearing two tags and attaching itself to the root, the constructor
 * calls invalidateAll, which marks this binding and the child dirty and requests a rebind. The
 * layout has no expressions of its own, so executeBindings only clears the flags and runs the
 * child's bindings. hasPendingBindings checks this binding's flags first, then the child's.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentTripPlannerBindingImpl extends FragmentTripPlannerBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    // 45 is the number of slots. It must equal the size passed to mapBindings in the two-argument
    // constructor.
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(45);
    // In slot 1 (bodyLayout) there is a single include named error_container. Its binding goes
    // into slot 2 and is inflated from R.layout.error_container.
    INCLUDED_LAYOUTS.setIncludes(1, new String[] {"error_container"}, new int[] {2}, new int[] {R.layout.error_container});
    // Maps view ids to slots 3 through 44. Slots 0 and 1 are not listed and have their tags
    // cleared in the constructor; slot 2 holds the included binding.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.tripPlannerHeaderLayout, 3);
    VIEW_ID_MAP.put(R.id.actionsLayout, 4);
    VIEW_ID_MAP.put(R.id.endIcon, 5);
    VIEW_ID_MAP.put(R.id.secondaryButton, 6);
    VIEW_ID_MAP.put(R.id.iconThird, 7);
    VIEW_ID_MAP.put(R.id.buttonRowLayout, 8);
    VIEW_ID_MAP.put(R.id.startIcon, 9);
    VIEW_ID_MAP.put(R.id.primaryButton, 10);
    VIEW_ID_MAP.put(R.id.tripPlannerIconSecond, 11);
    VIEW_ID_MAP.put(R.id.toolbarBackPressView, 12);
    VIEW_ID_MAP.put(R.id.tripPlannerCloseIcon, 13);
    VIEW_ID_MAP.put(R.id.tripPlannerEmptyText, 14);
    VIEW_ID_MAP.put(R.id.footerLayout, 15);
    VIEW_ID_MAP.put(R.id.favoriteIcon, 16);
    VIEW_ID_MAP.put(R.id.expandIcon, 17);
    VIEW_ID_MAP.put(R.id.swapIcon, 18);
    VIEW_ID_MAP.put(R.id.distanceText, 19);
    VIEW_ID_MAP.put(R.id.tripPlannerContentLayout, 20);
    VIEW_ID_MAP.put(R.id.shareIcon, 21);
    VIEW_ID_MAP.put(R.id.leadingIcon, 22);
    VIEW_ID_MAP.put(R.id.centerIcon, 23);
    VIEW_ID_MAP.put(R.id.tripPlannerDurationText, 24);
    VIEW_ID_MAP.put(R.id.favoriteLikeButton, 25);
    VIEW_ID_MAP.put(R.id.constraintLayout3, 26);
    VIEW_ID_MAP.put(R.id.iconImageThree, 27);
    VIEW_ID_MAP.put(R.id.byTripResultTextView3, 28);
    VIEW_ID_MAP.put(R.id.byTripResultTextView2, 29);
    VIEW_ID_MAP.put(R.id.separatorView, 30);
    VIEW_ID_MAP.put(R.id.collapseIcon, 31);
    VIEW_ID_MAP.put(R.id.refreshLayout, 32);
    VIEW_ID_MAP.put(R.id.tripPlannerOverlayFrame, 33);
    VIEW_ID_MAP.put(R.id.tripPlannerTitleText, 34);
    VIEW_ID_MAP.put(R.id.linearLayoutCompat, 35);
    VIEW_ID_MAP.put(R.id.stepText, 36);
    VIEW_ID_MAP.put(R.id.nestedScrollView, 37);
    VIEW_ID_MAP.put(R.id.cardContainer, 38);
    VIEW_ID_MAP.put(R.id.startImage, 39);
    VIEW_ID_MAP.put(R.id.endImage, 40);
    VIEW_ID_MAP.put(R.id.middleImage, 41);
    VIEW_ID_MAP.put(R.id.tripList, 42);
    VIEW_ID_MAP.put(R.id.tripPlannerSummaryText, 43);
    VIEW_ID_MAP.put(R.id.byTripResultFrameLayout, 44);
  }

  // Pending-binding flags; all bits set until the first executeBindings().
  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and returns the 45-slot array that the other constructor unpacks.
   */
  public FragmentTripPlannerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }

  /**
   * Each cast must match the view actually found at that slot. If an id's slot changes in
   * VIEW_ID_MAP or INCLUDED_LAYOUTS, the index here must change with it. Some fields read slots
   * whose ids carry other names: for example, detailsLayout reads slot 26
   * (R.id.constraintLayout3).
   */
  public FragmentTripPlannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count handed to ViewDataBinding.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
        , (androidx.cardview.widget.CardView) bindings[38]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (fr.ixsator.product.presentation.view.custom.LikeButtonView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (android.widget.TextView) bindings[43]
        , (androidx.core.widget.NestedScrollView) bindings[37]
        , (android.view.View) bindings[30]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (android.widget.FrameLayout) bindings[44]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[42]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
        , (android.widget.FrameLayout) bindings[33]
        );
    // Links the included binding to this one, so its rebind requests are routed through this
    // binding.
    this.setContainedBinding(this.errorContainer);
    // Clears the tags of slots 1 and 0, the two views that VIEW_ID_MAP does not list.
    this.bodyLayout.setTag(null);
    this.coordinatorRoot.setTag(null);
    // Stores this binding on the root view, so it can later be looked up from that view, as
    // DataBindingUtil.getBinding does.
    setRootTag(root);
    // Field initializers run before this body, so mDirtyFlags goes from -1 to 2 here, and a rebind
    // is requested before the constructor returns.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // All three methods here read or write mDirtyFlags under this object's lock, so clearing it
    // cannot interleave with invalidateAll.
    synchronized (this) {
        mDirtyFlags = 0;
    }
    // Runs the included error container's pending bindings after this binding's flags are cleared.
    executeBindingsOn(errorContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    // A nonzero own flag is enough. The child is only asked when this binding is clean.
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the child alone still makes this binding report pending work.
    if (errorContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 2 is 1 << 1, the bit just above the one local field passed to super. The same pattern
        // gives 4 and 8 in the bindings with 2 and 3 local fields.
        mDirtyFlags = 2;
    }
    // The child is invalidated as well, so it refreshes in the same pass.
    errorContainer.invalidateAll();
    // Schedules the pass for later instead of running executeBindings now.
    requestRebind();
  }
}
