/*
 * Abstract holder for a search layout's views and its included toolbar and error bindings: a
 * search view, a content RelativeLayout, a list and a progress bar, all passed in by a subclass
 * and kept in public final fields.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchTripPointBinding extends ViewDataBinding {
  public final ErrorContainerBinding errorContainer;

  public final ProgressBar progressBar;

  public final RelativeLayout contentLayout;

  public final RecyclerView recyclerView;

  public final ToolbarContentLayoutBinding toolbarContent;

  public final SearchView searchView;

  public FragmentSearchTripPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorContainerBinding errorContainer, ProgressBar progressBar,
      RelativeLayout contentLayout, RecyclerView recyclerView,
      ToolbarContentLayoutBinding toolbarContent, SearchView searchView) {
    // ViewDataBinding is set up first, as Java requires, and the six references are then stored
    // exactly as passed, with no check that a view was found.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbarContent = toolbarContent;
    this.searchView = searchView;
  }
}
