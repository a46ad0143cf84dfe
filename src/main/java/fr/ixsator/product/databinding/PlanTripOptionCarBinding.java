/*
 * Holds the four views of the car trip-option card (a distance slider, an icon, a switch and a
 * radio drop-down) in final fields. The constructor fills them once, after ViewDataBinding has
 * received the component, root and observed-field count; a subclass locates the views and supplies
 * them.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.component.DistanceSliderComponent;
import fr.ixsator.product.presentation.view.custom.component.RadioDropDownComponent;

public abstract class PlanTripOptionCarBinding extends ViewDataBinding {
  @NonNull
  public final DistanceSliderComponent distanceSlider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final RadioDropDownComponent dropDown;

  public PlanTripOptionCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DistanceSliderComponent distanceSlider, AppCompatImageView iconImage, SwitchCompat toggle,
      RadioDropDownComponent dropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceSlider = distanceSlider;
    this.iconImage = iconImage;
    this.toggle = toggle;
    this.dropDown = dropDown;
  }
}
