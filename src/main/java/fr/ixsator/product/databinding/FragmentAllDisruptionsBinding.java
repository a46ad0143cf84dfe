/*
 * Holds final references to the views of a disruptions list layout: the list, a progress bar, an
 * empty-state icon and text, plus nested bindings for an error container and the toolbar. The
 * constructor assigns each one once from positional arguments.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAllDisruptionsBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a view.
   */
  @NonNull
  public final ErrorContainerBinding errorContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView disruptionsList;

  @NonNull
  public final ToolbarContentLayoutBinding toolbarContent;

  /**
   * The binding component, root and local field count go to the parent unchanged; the six
   * remaining arguments only fill the fields below.
   */
  public FragmentAllDisruptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorContainerBinding errorContainer, ProgressBar loadingProgress,
      AppCompatImageView emptyIcon, AppCompatTextView emptyText, RecyclerView disruptionsList,
      ToolbarContentLayoutBinding toolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.loadingProgress = loadingProgress;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.disruptionsList = disruptionsList;
    this.toolbarContent = toolbarContent;
  }
}
