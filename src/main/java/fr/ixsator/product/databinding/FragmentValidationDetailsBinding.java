/*
 * Holds typed references for the validation details screen: included toolbar and error container
 * bindings, the details RecyclerView, a progress bar, an actions layout and an empty-state text.
 * Each is stored once by the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentValidationDetailsBinding extends ViewDataBinding {
  public final ToolbarContentLayoutBinding toolbarLayout;

  public final ErrorContainerBinding errorContainer;

  public final RecyclerView detailsList;

  public final ProgressBar progressBar;

  public final LinearLayoutCompat actionsLayout;

  public final AppCompatTextView emptyText;

  /**
   * FragmentValidationDetailsBindingImpl passes slots 2, 3, 6, 7, 4 and 5 in this parameter order.
   */
  public FragmentValidationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarContentLayoutBinding toolbarLayout,
      ErrorContainerBinding errorContainer, RecyclerView detailsList,
      ProgressBar progressBar, LinearLayoutCompat actionsLayout,
      AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.errorContainer = errorContainer;
    this.detailsList = detailsList;
    this.progressBar = progressBar;
    this.actionsLayout = actionsLayout;
    this.emptyText = emptyText;
  }
}
