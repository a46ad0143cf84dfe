/*
 * Builds the by-type list binding from a 29-slot array filled by mapBindings. It casts every slot
 * into a field and keeps the two included child bindings in step. Slot 0 is the view that hosts
 * both includes, slots 1 and 2 are the toolbar and error bindings, and slots 3 to 28 come from the
 * id table. The binding has no data of its own: executeBindings clears the flag and rebinds the
 * children, and invalidateAll dirties all three and schedules a rebind.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDisruptionsByTypeBindingImpl extends FragmentDisruptionsByTypeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

  public long mDirtyFlags = -1L;

  static {
    // included layouts and view ids mapped to their binding indexes
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    // Both includes sit inside slot 0 (rootLayout2); the toolbar binding goes to slot 1 and the
    // error binding to slot 2. Slot 0 is the only view whose lookup tag is cleared below.
    sIncludes.setIncludes(0, new String[] {"toolbar_content_layout", "error_container"}, new int[] {1, 2}, new int[] {R.layout.toolbar_content_layout, R.layout.error_container});
    sViewsWithIds = new SparseIntArray();
    // Twenty-six ids fill slots 3 to 28, giving the 29 slots that mapBindings is asked for.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.aroundMeBottomSheetRootLayout, 4);
    sViewsWithIds.put(R.id.listLayout, 5);
    sViewsWithIds.put(R.id.statusMacaroon, 6);
    sViewsWithIds.put(R.id.firstStatusText, 7);
    sViewsWithIds.put(R.id.secondStatusText, 8);
    sViewsWithIds.put(R.id.disruptionsByTypeEmptyLayout, 9);
    sViewsWithIds.put(R.id.retryIcon, 10);
    sViewsWithIds.put(R.id.disruptionsByTypeRetryText, 11);
    sViewsWithIds.put(R.id.emptyMessageText, 12);
    sViewsWithIds.put(R.id.emptyTitleText, 13);
    sViewsWithIds.put(R.id.disruptionsByTypeHeaderLayout, 14);
    sViewsWithIds.put(R.id.typeLayout, 15);
    sViewsWithIds.put(R.id.typeMacaroon, 16);
    sViewsWithIds.put(R.id.disruptionsByTypeDateText, 17);
    sViewsWithIds.put(R.id.disruptionsByTypeSubtitleText, 18);
    sViewsWithIds.put(R.id.typeLabel, 19);
    sViewsWithIds.put(R.id.disruptionsByTypeDividerView, 20);
    sViewsWithIds.put(R.id.separatorIcon, 21);
    sViewsWithIds.put(R.id.filterLayout, 22);
    sViewsWithIds.put(R.id.countText, 23);
    sViewsWithIds.put(R.id.disruptionsByTypeTitleText, 24);
    sViewsWithIds.put(R.id.disruptionsByTypeTimeText, 25);
    sViewsWithIds.put(R.id.separatorView, 26);
    sViewsWithIds.put(R.id.allDisruptionsRecyclerView, 27);
    sViewsWithIds.put(R.id.allDisruptionsLoadingProgress, 28);
  }

  public FragmentDisruptionsByTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 29 must equal the highest slot used plus one. Otherwise bindings[28] would be
    // out of range in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  public FragmentDisruptionsByTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base rootLayout is slot 4, an id-mapped view, so slot 0 cannot reuse that name and is
    // kept below as rootLayout2.
    super(bindingComponent, root, 2
        , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView) bindings[6]
        , (android.widget.ProgressBar) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (android.view.View) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (android.view.View) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[1]
        );
    setContainedBinding(errorContainer);
    this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read to place this view in slot 0.
    this.rootLayout2.setTag(null);
    setContainedBinding(toolbarContentLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Returns false for every field, so no field change ever marks this binding dirty; only
   * invalidateAll does.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Reset under the lock before the children run, so an invalidateAll arriving during the child
    // rebinds sets the flag again rather than being lost.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarContentLayout);
    executeBindingsOn(errorContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first dirty source: its own flag, then the toolbar child, then the error
    // child.
    if (toolbarContentLayout.hasPendingBindings()) {
        return true;
    }
    if (errorContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings writes 0. The
        // children are invalidated too, because they keep their own flags.
        mDirtyFlags = 0x4L;
    }
    toolbarContentLayout.invalidateAll();
    errorContainer.invalidateAll();
    requestRebind();
  }

}
