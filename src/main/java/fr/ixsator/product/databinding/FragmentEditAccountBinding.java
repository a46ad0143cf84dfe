package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Field holders for the account edit host: the toolbar and loading overlay includes, the save button's
 * layout, the container of the child form and the edit, save and delete buttons.
 */
public abstract class FragmentEditAccountBinding extends ViewDataBinding {

  public final ToolbarContentLayoutBinding toolbar;

  public final LoadingOverlayBinding loadingOverlay;

  public final ConstraintLayout constraintLayoutContainer;

  public final FrameLayout childFragmentContainerView;

  public final AppCompatButton editButton;

  public final AppCompatButton saveButton;

  public final AppCompatButton deleteButton;

  public FragmentEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarContentLayoutBinding toolbar, LoadingOverlayBinding loadingOverlay,
      ConstraintLayout constraintLayoutContainer, FrameLayout childFragmentContainerView,
      AppCompatButton editButton, AppCompatButton saveButton, AppCompatButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.loadingOverlay = loadingOverlay;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.childFragmentContainerView = childFragmentContainerView;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
  }
}
