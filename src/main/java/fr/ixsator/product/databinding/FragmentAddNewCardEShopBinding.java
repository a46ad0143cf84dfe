/*
 * Holds a submit button and three nested bindings, for a form, a loading overlay and the toolbar,
 * each assigned once from the constructor's positional arguments.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddNewCardEShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AddNewCardEShopFormContentBinding formContent;

  @NonNull
  public final LoadingOverlayBinding loadingOverlay;

  @NonNull
  public final ToolbarContentLayoutBinding toolbarContent;

  /**
   * Only submitButton is a plain view; the other three give access to the views of included
   * layouts.
   */
  public FragmentAddNewCardEShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton submitButton,
      AddNewCardEShopFormContentBinding formContent, LoadingOverlayBinding loadingOverlay,
      ToolbarContentLayoutBinding toolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formContent = formContent;
    this.loadingOverlay = loadingOverlay;
    this.toolbarContent = toolbarContent;
  }
}
