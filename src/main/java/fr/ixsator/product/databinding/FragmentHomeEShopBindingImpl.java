/*
 * Fills the shop home fields from a nine-slot array built by mapBindings and runs a dirty-flag
 * cycle with one included toolbar binding. The constructor must end with invalidateAll so that
 * hasPendingBindings reports work until the first executeBindings clears dirtyFlags.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.R;

public class FragmentHomeEShopBindingImpl extends FragmentHomeEShopBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The toolbar is included directly under the root at slot 0 and stored at slot 4.
    sIncludes.setIncludes(0, new String[] {"toolbar_content_layout"}, new int[] {4}, new int[] {R.layout.toolbar_content_layout});
    sViewsWithIds = new SparseIntArray();
    // Id-to-slot table: secondDivider maps to 2 and firstDivider to 3, and the constructor passes
    // bindings[3] as the firstDivider argument to keep them matched.
    sViewsWithIds.put(R.id.secondDivider, 2);
    sViewsWithIds.put(R.id.firstDivider, 3);
    sViewsWithIds.put(R.id.firstImage, 5);
    sViewsWithIds.put(R.id.secondImage, 6);
    sViewsWithIds.put(R.id.thirdImage, 7);
    sViewsWithIds.put(R.id.title, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit until invalidateAll() in the constructor sets 2.
   */
  public long dirtyFlags = -1L;

  public FragmentHomeEShopBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentHomeEShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With one local field, invalidateAll's bit is 1 << 1 = 2.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (View) bindings[3]
        , (View) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (ToolbarContentLayoutBinding) bindings[4]
        );
    // Slots 0 and 1 are the only ones absent from both sViewsWithIds and sIncludes, so they were
    // located through their tags, which are cleared here and on the next lines.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layout.setTag(null);
    setContainedBinding(this.toolbarContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarContent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    toolbarContent.invalidateAll();
    requestRebind();
  }
}
