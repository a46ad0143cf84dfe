/*
 * Concrete binding for the stop details layout. mapBindings fills a 31-slot array from the include
 * and id tables. The three-argument constructor then casts each slot into the parent's fields,
 * keeps the inner LinearLayout at slot 1, clears the tags on the views it found by tag and
 * registers the three included bindings as contained. The layout binds no expressions.
 * executeBindings, hasPendingBindings and invalidateAll manage one dirty-flag word and make the
 * same call on the line direction, error and map info includes, in that order. setVariable and
 * onFieldChange store and observe nothing.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentStopDetailsBindingImpl extends FragmentStopDetailsBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  /**
   * All bits are set until invalidateAll() at the end of the constructor replaces the value with 8.
   */
  public long mDirtyFlags = -1L;

  public final android.widget.LinearLayout mboundView0;

  // Included layouts and views with ids, keyed to their index in the bindings array
  static {
    // 31 slots: 0 is the root, 1 the inner LinearLayout, 2 the actions layout, 3 to 5 the includes
    // and 6 to 30 the views found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(0, new String[] {"map_info_fragment_container"}, new int[] {5}, new int[] {R.layout.map_info_fragment_container});
    // Line direction and error container are included under slot 1 and land in slots 3 and 4; map
    // info, above, is included under the root and lands in slot 5.
    sIncludes.setIncludes(1, new String[] {"line_direction_infos_container","error_container"}, new int[] {3,4}, new int[] {R.layout.line_direction_infos_container,
        R.layout.error_container});
    sViewsWithIds = new android.util.SparseIntArray();
    // For example, stopDetailsHeaderLayout at 23 becomes headerLayout and stopDetailsTitleText at
    // 24 becomes titleText.
    sViewsWithIds.put(R.id.fragmentContainer, 6);
    sViewsWithIds.put(R.id.aroundMeImageView, 7);
    sViewsWithIds.put(R.id.viewImgStatusDriver, 8);
    sViewsWithIds.put(R.id.stopDetailsFooterLayout, 9);
    sViewsWithIds.put(R.id.sectionLayout, 10);
    sViewsWithIds.put(R.id.captionText, 11);
    sViewsWithIds.put(R.id.iconImageOne, 12);
    sViewsWithIds.put(R.id.tagText, 13);
    sViewsWithIds.put(R.id.sectionTitleText, 14);
    sViewsWithIds.put(R.id.constraintContainer, 15);
    sViewsWithIds.put(R.id.iconImageThree, 16);
    sViewsWithIds.put(R.id.favoriteLikeButton, 17);
    sViewsWithIds.put(R.id.buttonsLayout, 18);
    sViewsWithIds.put(R.id.crowdsourcingComponent, 19);
    sViewsWithIds.put(R.id.disruptionLinkComponent, 20);
    sViewsWithIds.put(R.id.stopDetailsLabelText, 21);
    sViewsWithIds.put(R.id.stopDetailsRecyclerView, 22);
    sViewsWithIds.put(R.id.stopDetailsHeaderLayout, 23);
    sViewsWithIds.put(R.id.stopDetailsTitleText, 24);
    sViewsWithIds.put(R.id.nextPassingTimesView, 25);
    sViewsWithIds.put(R.id.bodyLayout, 26);
    sViewsWithIds.put(R.id.stopDetailsSubtitleText, 27);
    sViewsWithIds.put(R.id.secondPassingTimesView, 28);
    sViewsWithIds.put(R.id.stopDetailsProgressBar, 29);
    sViewsWithIds.put(R.id.bannerComponent, 30);
  }

  public FragmentStopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 31 must stay one more than the highest slot, 30, which holds bannerComponent.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  public FragmentStopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      // With three local fields, the invalidate-all bit is 1 << 3 = 8.
      super(bindingComponent, root, 3
      , (fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent) bindings[19]
      , (fr.ixsator.product.presentation.view.custom.component.DisruptionLinkComponent) bindings[20]
      , (fr.ixsator.product.presentation.view.custom.LikeButtonView) bindings[17]
      , (fr.ixsator.product.presentation.view.custom.NextPassingTimesView) bindings[25]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
      , (android.widget.RelativeLayout) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (fr.ixsator.product.databinding.MapInfoFragmentContainerBinding) bindings[5]
      , (fr.ixsator.product.presentation.view.custom.NextPassingTimesView) bindings[28]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
      , (android.widget.LinearLayout) bindings[26]
      , (fr.ixsator.product.databinding.LineDirectionInfosContainerBinding) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (androidx.recyclerview.widget.RecyclerView) bindings[22]
      , (android.widget.LinearLayout) bindings[18]
      , (fr.ixsator.product.presentation.view.custom.ServiceBannerComponent) bindings[30]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (android.widget.LinearLayout) bindings[9]
      , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[4]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.fragment.app.FragmentContainerView) bindings[6]
      , (android.widget.ProgressBar) bindings[29]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (android.widget.LinearLayout) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      );
    setContainedBinding(mapInfoContainer);
    setContainedBinding(lineDirectionContainer);
    this.mboundView0 = (android.widget.LinearLayout) bindings[1];
    this.mboundView0.setTag(null);
    // The root, slot 1 and actionsLayout are found by their tags rather than by ids. These calls
    // clear those tags once mapping is done.
    this.actionsLayout.setTag(null);
    setContainedBinding(errorContainer);
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // Runs last because invalidateAll() calls invalidateAll() on all three included bindings, which must already be
    // assigned.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flags are reset under the lock before the includes run, so any change recorded while
        // they run stays visible to hasPendingBindings.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(lineDirectionContainer);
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
    // Checks the includes in the same order that executeBindings runs them. Any one of them
    // pending makes this whole binding pending.
    if (lineDirectionContainer.hasPendingBindings()) {
        return true;
    }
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
        mDirtyFlags = 8;
    }
    lineDirectionContainer.invalidateAll();
    errorContainer.invalidateAll();
    mapInfoContainer.invalidateAll();
    // The includes are marked dirty first, so the rebind that is scheduled here runs them through
    // executeBindings.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
