/*
 * Abstract binding for the service list layout that holds final references to a RecyclerView, a
 * ProgressBar and the bindings of two included layouts. FragmentServiceListBindingImpl takes each
 * of these from the inflated view tree and passes it up through the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentServiceListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final ErrorContainerBinding errorContainer;

  public final ToolbarContentLayoutBinding toolbarContent;

  public final ProgressBar progressBar;

  public FragmentServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ErrorContainerBinding errorContainer,
      ToolbarContentLayoutBinding toolbarContent, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.errorContainer = errorContainer;
    this.toolbarContent = toolbarContent;
    this.progressBar = progressBar;
  }
}
