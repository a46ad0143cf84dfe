/*
 * Holds final references to the views of an add-address layout. There is a search field with its
 * input layout, clear icon and container, and a list with an empty-state text. The rest are a save
 * button, the coordinator layout and the toolbar include binding. The constructor assigns each one
 * once from positional arguments.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView clearIcon;

  /**
   * Typed with a custom view class from the app's presentation package, so the subclass cast must
   * use that same class.
   */
  @NonNull
  public final ClearFocusEditText searchEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final ToolbarContentLayoutBinding toolbarContent;

  /**
   * Arguments are matched by position. In the subclass, coordinatorLayout is the root view of the
   * layout, and toolbarContent is the only nested binding rather than a view.
   */
  public FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, CoordinatorLayout coordinatorLayout, RecyclerView addressList,
      RelativeLayout searchContainer, AppCompatTextView emptyText, AppCompatImageView clearIcon,
      ClearFocusEditText searchEditText, TextInputLayout searchInputLayout,
      ToolbarContentLayoutBinding toolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.coordinatorLayout = coordinatorLayout;
    this.addressList = addressList;
    this.searchContainer = searchContainer;
    this.emptyText = emptyText;
    this.clearIcon = clearIcon;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
    this.toolbarContent = toolbarContent;
  }
}
