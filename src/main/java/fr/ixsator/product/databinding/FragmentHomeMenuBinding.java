/*
 * Carries typed references for a home menu layout: an image, a title text, a list, a constraint
 * container, and two included bindings, one for a menu item and one for the toolbar. The
 * constructor stores what it receives. FragmentHomeMenuBindingImpl pulls them from the inflated
 * tree.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The subclass passes the ConstraintLayout from slot 1 here and keeps the slot-0 view in its own
   * contentLayout field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HomeMenuItemBinding homeMenuItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarContentLayoutBinding toolbarContent;

  @NonNull
  public final AppCompatTextView titleText;

  public FragmentHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ConstraintLayout rootLayout, HomeMenuItemBinding homeMenuItem,
      RecyclerView recyclerView, ToolbarContentLayoutBinding toolbarContent,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.homeMenuItem = homeMenuItem;
    this.recyclerView = recyclerView;
    this.toolbarContent = toolbarContent;
    this.titleText = titleText;
  }
}
