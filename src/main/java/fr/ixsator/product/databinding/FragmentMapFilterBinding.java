/*
 * Provides typed references to the views of a map filter panel: a title, close and apply images,
 * an icon, a reset text, two switches with two row containers, a list and a linear container. The
 * constructor passes the component, root and local field count to ViewDataBinding, then stores the
 * eleven views it is handed. No included bindings are declared.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMapFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView resetText;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final AppCompatImageView applyButton;

  /**
   * Argument order matters. firstSwitch and secondSwitch, like firstRow and secondRow, share a
   * type, so swapped arguments compile and land in the wrong fields.
   */
  public FragmentMapFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, SwitchCompat firstSwitch, AppCompatTextView titleText,
      ConstraintLayout firstRow, ConstraintLayout secondRow, AppCompatImageView iconImage,
      LinearLayout container, RecyclerView recyclerView, AppCompatTextView resetText,
      SwitchCompat secondSwitch, AppCompatImageView applyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.firstSwitch = firstSwitch;
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.iconImage = iconImage;
    this.container = container;
    this.recyclerView = recyclerView;
    this.resetText = resetText;
    this.secondSwitch = secondSwitch;
    this.applyButton = applyButton;
  }
}
