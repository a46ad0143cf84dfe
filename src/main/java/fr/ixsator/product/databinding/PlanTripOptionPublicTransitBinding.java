/*
 * Holds the switch, icon, title text and RecyclerView list of the public-transit trip-option card
 * as final fields. The constructor hands the component, root and observed-field count to
 * ViewDataBinding, then stores the four views a subclass supplies.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanTripOptionPublicTransitBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView list;

  public PlanTripOptionPublicTransitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat toggle, AppCompatImageView iconImage,
      AppCompatTextView titleText, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.list = list;
  }
}
