/*
 * Holds typed references to the views of a favorites screen: a coordinator, a swipe-to-refresh
 * container, a tab strip, a pager and an included toolbar binding. The constructor only stores
 * what it receives. FragmentFavoritesLayoutBindingImpl pulls these objects out of the inflated
 * tree and keeps the dirty-flag state.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFavoritesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This is the binding of the included toolbar_content_layout, not a view, so the subclass runs
   * and invalidates it together with this binding.
   */
  @NonNull
  public final ToolbarContentLayoutBinding toolbarContent;

  public FragmentFavoritesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout,
      ViewPager viewPager, ToolbarContentLayoutBinding toolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolbarContent = toolbarContent;
  }
}
