/*
 * Abstract holder for one layout's views and its two included bindings: a subclass finds them in
 * the inflated tree and passes them in, and the final fields keep them for the binding's life.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.apachat.loadingbutton.core.customViews.CircularProgressButton;

public abstract class FragmentRentBikeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final ErrorContainerBinding errorContainer;

  public final ProgressBar progressBar;

  public final ToolbarContentLayoutBinding toolbarContent;

  public final CircularProgressButton loadingButton;

  public FragmentRentBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout rootLayout,
      ErrorContainerBinding errorContainer, ProgressBar progressBar,
      ToolbarContentLayoutBinding toolbarContent, CircularProgressButton loadingButton) {
    // Java requires the super call first: the component, root and local field count go to
    // ViewDataBinding unchanged, and only then are the six references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.toolbarContent = toolbarContent;
    this.loadingButton = loadingButton;
  }
}
