/*
 * Holds final, typed references to a plan list screen's views: a coordinator layout, a
 * RecyclerView inside a SwipeRefreshLayout, a linear content layout and a progress bar. It also
 * holds child bindings for an included error container and an included toolbar. The constructor
 * only stores the arguments in the order received.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentDownloadPlanBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView planList;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final LinearLayout contentLayout;

  public final ErrorContainerBinding errorContainer;

  public final ProgressBar loadingProgress;

  public final ToolbarContentLayoutBinding toolbarContentLayout;

  /**
   * A caller must pass every view in this parameter order. Finding the views and driving rebinds
   * is left to a subclass.
   */
  public FragmentDownloadPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, RecyclerView planList,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout contentLayout,
      ErrorContainerBinding errorContainer, ProgressBar loadingProgress,
      ToolbarContentLayoutBinding toolbarContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.planList = planList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.contentLayout = contentLayout;
    this.errorContainer = errorContainer;
    this.loadingProgress = loadingProgress;
    this.toolbarContentLayout = toolbarContentLayout;
  }

}
