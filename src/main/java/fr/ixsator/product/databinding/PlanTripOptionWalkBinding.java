/*
 * Holds the distance slider, icon and radio drop-down of the walk trip-option card in final
 * fields. The constructor passes the component, root and observed-field count to ViewDataBinding
 * before storing the three views, which a subclass locates and supplies.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.component.DistanceSliderComponent;
import fr.ixsator.product.presentation.view.custom.component.RadioDropDownComponent;

public abstract class PlanTripOptionWalkBinding extends ViewDataBinding {
  @NonNull
  public final DistanceSliderComponent distanceSlider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RadioDropDownComponent dropDown;

  public PlanTripOptionWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DistanceSliderComponent distanceSlider, AppCompatImageView iconImage,
      RadioDropDownComponent dropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceSlider = distanceSlider;
    this.iconImage = iconImage;
    this.dropDown = dropDown;
  }
}
