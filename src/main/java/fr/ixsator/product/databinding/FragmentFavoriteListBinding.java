/*
 * Holds the typed views of the favourites page for screens to read after inflation. A subclass
 * maps the layout and passes each view in, and the constructor stores them once in final fields.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One page of the favourites tab: the list, its progress bar, the error state and the add button.
 */
public abstract class FragmentFavoriteListBinding extends ViewDataBinding {
  @NonNull
  public final ErrorContainerBinding errorContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView favoritesList;

  public final AppCompatButton addFavoriteButton;

  public FragmentFavoriteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorContainerBinding errorContainer, ProgressBar progressBar,
      RecyclerView favoritesList, AppCompatButton addFavoriteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.favoritesList = favoritesList;
    this.addFavoriteButton = addFavoriteButton;
  }
}
