/*
 * Keeps the icon and switch of the carpooling trip-option card in final fields, set once by the
 * constructor after the ViewDataBinding superclass receives the component, root and observed-field
 * count.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PlanTripOptionCarpoolingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final SwitchCompat toggle;

  public PlanTripOptionCarpoolingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.toggle = toggle;
  }
}
