/*
 * Maps the home menu layout into a seven-slot array and drives two included bindings from one
 * dirty-flag word. mapBindings fills the slots from sIncludes and sViewsWithIds, and the second
 * constructor casts them. invalidateAll, hasPendingBindings and executeBindings each handle the
 * toolbar binding before the menu item binding.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.R;

public class FragmentHomeMenuBindingImpl extends FragmentHomeMenuBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // home_menu_item is included inside the ConstraintLayout at slot 1 and its binding stored at
    // slot 3; the toolbar on the next line is included under the root at slot 0 and stored at slot
    // 2.
    sIncludes.setIncludes(1, new String[] {"home_menu_item"}, new int[] {3}, new int[] {R.layout.home_menu_item});
    sIncludes.setIncludes(0, new String[] {"toolbar_content_layout"}, new int[] {2}, new int[] {R.layout.toolbar_content_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.titleText, 6);
  }

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * -1 marks everything dirty until invalidateAll() sets 4.
   */
  public long dirtyFlags = -1L;

  public FragmentHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentHomeMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, so invalidateAll sets bit 2: 1 << 2 = 4.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (HomeMenuItemBinding) bindings[3]
        , (RecyclerView) bindings[5]
        , (ToolbarContentLayoutBinding) bindings[2]
        , (AppCompatTextView) bindings[6]
        );
    this.rootLayout.setTag(null);
    // Registering each included binding as contained routes its rebind requests through this
    // binding instead of scheduling a separate pass.
    setContainedBinding(this.homeMenuItem);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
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
    ViewDataBinding.executeBindingsOn(homeMenuItem);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // This short-circuits: once the toolbar reports pending work, the menu item binding is not
    // asked.
    if (toolbarContent.hasPendingBindings()) {
        return true;
    }
    if (homeMenuItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 4;
    }
    toolbarContent.invalidateAll();
    homeMenuItem.invalidateAll();
    requestRebind();
  }
}
