/*
 * Turns an inflated details layout into a binding. It asks mapBindings for an 18-slot array, casts
 * each slot into a base-class or local field, and registers the two included child bindings. Slots
 * 0 and 1 are the views that host the includes, slots 2 and 3 are the child bindings, and slots 4
 * to 17 come from the id table. There are no variables, so rebinding only clears the dirty flag
 * and rebinds the toolbar, then the error container.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDisruptionDetailsBindingImpl extends FragmentDisruptionDetailsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  public long mDirtyFlags = -1L;

  static {
    // included layouts and view ids mapped to their binding indexes
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The slot 0 view (headerLayout) hosts the toolbar include stored at slot 2. The slot 1 view
    // (footerLayout) hosts the error include stored at slot 3.
    sIncludes.setIncludes(0, new String[] {"toolbar_content_layout"}, new int[] {2}, new int[] {R.layout.toolbar_content_layout});
    sIncludes.setIncludes(1, new String[] {"error_container"}, new int[] {3}, new int[] {R.layout.error_container});
    sViewsWithIds = new SparseIntArray();
    // Fourteen ids fill slots 4 to 17; together with slots 0 to 3 they make the 18 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.disruptionDetailsScrollView, 4);
    sViewsWithIds.put(R.id.disruptionDetailsLoadingProgress, 5);
    sViewsWithIds.put(R.id.detailsLayout, 6);
    sViewsWithIds.put(R.id.disruptionDetailsEndIcon, 7);
    sViewsWithIds.put(R.id.disruptionDetailsStartText, 8);
    sViewsWithIds.put(R.id.disruptionDetailsEndText, 9);
    sViewsWithIds.put(R.id.disruptionDetailsRootLayout, 10);
    sViewsWithIds.put(R.id.changeDateContainerIconImage, 11);
    sViewsWithIds.put(R.id.disruptionDetailsTitleText, 12);
    sViewsWithIds.put(R.id.subtitleText, 13);
    sViewsWithIds.put(R.id.secondLabel, 14);
    sViewsWithIds.put(R.id.disruptionDetailsContentLayout, 15);
    sViewsWithIds.put(R.id.disruptionDetailsFirstLabel, 16);
    sViewsWithIds.put(R.id.itemsList, 17);
  }

  public FragmentDisruptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public FragmentDisruptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches the two child bindings. The base rootLayout comes from
    // slot 10, while slot 0 is kept below as headerLayout.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (fr.ixsator.product.databinding.ErrorContainerBinding) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (fr.ixsator.product.databinding.ToolbarContentLayoutBinding) bindings[2]
        );
    // Slots 0 and 1 have no base-class fields, so they are held here, and their lookup tags are
    // cleared once the array has been read.
    this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.footerLayout.setTag(null);
    setContainedBinding(errorContainer);
    setContainedBinding(toolbarContentLayout);
    setRootTag(root);
    // Runs only after every field is assigned, because it dereferences both child bindings and
    // schedules the first bind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Cleared under the lock before the children rebind, so an invalidateAll that arrives
        // meanwhile sets it again and is not lost.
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
        // children are invalidated as well, since they have their own flags.
        mDirtyFlags = 0x4L;
    }
    toolbarContentLayout.invalidateAll();
    errorContainer.invalidateAll();
    requestRebind();
  }

}
