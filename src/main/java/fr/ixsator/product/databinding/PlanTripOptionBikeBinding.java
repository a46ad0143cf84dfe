/*
 * Holds the views of the bike trip-option card: a distance slider, an icon, three switches, two
 * radio drop-downs and a plain divider view. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores each supplied view in its final field in
 * the order the subclass passes them.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.component.DistanceSliderComponent;
import fr.ixsator.product.presentation.view.custom.component.RadioDropDownComponent;

public abstract class PlanTripOptionBikeBinding extends ViewDataBinding {
  @NonNull
  public final DistanceSliderComponent distanceSlider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final RadioDropDownComponent firstDropDown;

  @NonNull
  public final RadioDropDownComponent secondDropDown;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final SwitchCompat thirdSwitch;

  @NonNull
  public final View divider;

  /**
   * Three SwitchCompat and two RadioDropDownComponent parameters share a type, so only position
   * tells them apart; a subclass must pass firstSwitch before secondSwitch and thirdSwitch, and
   * firstDropDown before secondDropDown.
   */
  public PlanTripOptionBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DistanceSliderComponent distanceSlider, AppCompatImageView iconImage,
      SwitchCompat firstSwitch, RadioDropDownComponent firstDropDown,
      RadioDropDownComponent secondDropDown, SwitchCompat secondSwitch, SwitchCompat thirdSwitch,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceSlider = distanceSlider;
    this.iconImage = iconImage;
    this.firstSwitch = firstSwitch;
    this.firstDropDown = firstDropDown;
    this.secondDropDown = secondDropDown;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.divider = divider;
  }
}
