/*
 * Abstract holder for a search layout's views and two included bindings: a search view, a content
 * area with a list and a progress bar, plus toolbar and error bindings, all supplied by a
 * subclass.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchLineBinding extends ViewDataBinding {
  public final ErrorContainerBinding errorContainer;

  public final ProgressBar progressBar;

  public final RelativeLayout contentLayout;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final ToolbarContentLayoutBinding toolbarContent;

  public FragmentSearchLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorContainerBinding errorContainer, ProgressBar progressBar,
      RelativeLayout contentLayout, RecyclerView recyclerView, SearchView searchView,
      ToolbarContentLayoutBinding toolbarContent) {
    // ViewDataBinding is initialised first, as Java requires, and the six references are then
    // stored in argument order without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbarContent = toolbarContent;
  }
}
