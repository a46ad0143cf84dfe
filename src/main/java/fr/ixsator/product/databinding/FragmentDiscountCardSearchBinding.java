/*
 * Holds final, typed references to a search screen's views: a results RecyclerView, a SearchView,
 * a progress bar and a relative empty-state layout. It also holds child bindings for an included
 * error container and an included toolbar. The constructor stores the arguments as given;
 * FragmentDiscountCardSearchBindingImpl casts them from its binding array and passes them in this
 * order.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDiscountCardSearchBinding extends ViewDataBinding {
  public final RecyclerView resultsList;

  public final SearchView searchView;

  public final ErrorContainerBinding errorContainer;

  public final ProgressBar loadingProgress;

  public final RelativeLayout emptyLayout;

  public final ToolbarContentLayoutBinding toolbarContentLayout;

  public FragmentDiscountCardSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView resultsList, SearchView searchView,
      ErrorContainerBinding errorContainer, ProgressBar loadingProgress,
      RelativeLayout emptyLayout, ToolbarContentLayoutBinding toolbarContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsList = resultsList;
    this.searchView = searchView;
    this.errorContainer = errorContainer;
    this.loadingProgress = loadingProgress;
    this.emptyLayout = emptyLayout;
    this.toolbarContentLayout = toolbarContentLayout;
  }
}
