/*
 * Abstract holder for a search layout with a search view, a tab layout and a ViewPager2, a content
 * area holding a list and a progress bar, plus included toolbar and error bindings; a subclass
 * finds the views and passes them in.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSearchSchedulesBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  public final SearchView searchView;

  public final ErrorContainerBinding errorContainer;

  public final ProgressBar progressBar;

  public final RelativeLayout contentLayout;

  public final RecyclerView recyclerView;

  public final ToolbarContentLayoutBinding toolbarContent;

  public FragmentSearchSchedulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager, TabLayout tabLayout, SearchView searchView,
      ErrorContainerBinding errorContainer, ProgressBar progressBar,
      RelativeLayout contentLayout, RecyclerView recyclerView,
      ToolbarContentLayoutBinding toolbarContent) {
    // ViewDataBinding gets the component, root and local field count first; the eight references
    // are then stored as passed, and the final fields keep them from being reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.searchView = searchView;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbarContent = toolbarContent;
  }
}
