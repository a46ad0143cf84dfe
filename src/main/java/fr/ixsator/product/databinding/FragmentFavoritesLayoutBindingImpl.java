/*
 * Wires the favorites layout to its views after inflation and drives its rebind cycle. The static
 * tables tell ViewDataBinding.mapBindings where each view lands in a six-slot array, and the
 * second constructor casts those slots into the parent's fields. invalidateAll, hasPendingBindings
 * and executeBindings share dirtyFlags under the object lock. No variables are bound, so a rebind
 * pass only clears the flag and forwards to the toolbar binding.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.product.R;

public class FragmentFavoritesLayoutBindingImpl extends FragmentFavoritesLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The toolbar_content_layout include sits inside the view at slot 1 (contentLayout), and its
    // binding is stored at slot 2, which the constructor casts to ToolbarContentLayoutBinding.
    sIncludes.setIncludes(1, new String[] {"toolbar_content_layout"}, new int[] {2}, new int[] {R.layout.toolbar_content_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefresh, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * All bits stay set until invalidateAll() in the constructor narrows this to 2.
   */
  public long dirtyFlags = -1L;

  public FragmentFavoritesLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentFavoritesLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, so invalidateAll uses the bit just above it: 1 << 1 = 2. A
    // slot holding a view of another type throws ClassCastException here.
    super(bindingComponent, root, 1
        , (CoordinatorLayout) bindings[0]
        , (SwipeRefreshLayout) bindings[3]
        , (TabLayout) bindings[4]
        , (ViewPager) bindings[5]
        , (ToolbarContentLayoutBinding) bindings[2]
        );
    this.coordinatorLayout.setTag(null);
    this.contentLayout = (LinearLayoutCompat) bindings[1];
    this.contentLayout.setTag(null);
    // Links the toolbar binding to this one so that its rebind requests are routed through this
    // binding.
    setContainedBinding(this.toolbarContent);
    // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding finds it
    // later.
    setRootTag(root);
    // Mark this binding dirty once, so hasPendingBindings() reports pending work until executeBindings() clears it.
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
    // Own flags are checked first under the lock, and the toolbar binding is asked only when they
    // are clear.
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
