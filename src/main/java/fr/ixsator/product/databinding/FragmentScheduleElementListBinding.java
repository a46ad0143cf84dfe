/*
 * Abstract holder for three parts of one layout: an included error-container binding, a progress
 * bar and a recycler view. The constructor stores them once, after ViewDataBinding is set up with
 * the component, root and local field count.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentScheduleElementListBinding extends ViewDataBinding {
  public final ErrorContainerBinding errorContainer;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public FragmentScheduleElementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorContainerBinding errorContainer, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
