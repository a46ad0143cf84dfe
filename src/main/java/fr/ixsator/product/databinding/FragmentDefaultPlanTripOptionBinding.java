/*
 * Gives typed access to a screen of default trip planning options. It holds a title, an enable
 * switch, three cards with icons, labels and divider views, a fare profile form, a progress bar
 * and a scroll view. It also holds seven nested bindings: the toolbar plus six included option
 * layouts for public transit, walk, bike, car, carpooling and network. The constructor assigns
 * each argument to its final field in the order given and does nothing else.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.component.FareProfileFormComponent;

public abstract class FragmentDefaultPlanTripOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final SwitchCompat enableSwitch;

  /**
   * Nested binding of an included option layout rather than a view; the other option fields work
   * the same way.
   */
  @NonNull
  public final PlanTripOptionBikeBinding bikeOption;

  @NonNull
  public final PlanTripOptionCarBinding carOption;

  @NonNull
  public final PlanTripOptionCarpoolingBinding carpoolingOption;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A view of the app's own component class, stored like any other view; nothing here configures
   * it.
   */
  @NonNull
  public final FareProfileFormComponent fareProfileForm;

  @NonNull
  public final CardView secondCard;

  /**
   * Divider views are typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlanTripOptionNetworkBinding networkOption;

  @NonNull
  public final PlanTripOptionPublicTransitBinding publicTransitOption;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The toolbar is a nested binding too; the subclass sets it up together with the six option
   * bindings.
   */
  @NonNull
  public final ToolbarContentLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final PlanTripOptionWalkBinding walkOption;

  /**
   * Twenty-five arguments are assigned by position. Several share a type, such as the four
   * dividers, the three cards and the label views, so a reordered argument would still compile and
   * silently cross fields.
   */
  public FragmentDefaultPlanTripOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView firstCard, SwitchCompat enableSwitch,
      PlanTripOptionBikeBinding bikeOption, PlanTripOptionCarBinding carOption,
      PlanTripOptionCarpoolingBinding carpoolingOption, FrameLayout frameContainer,
      ConstraintLayout contentLayout, FareProfileFormComponent fareProfileForm, CardView secondCard,
      View dividerOne, AppCompatImageView iconOne, AppCompatTextView labelOne, View dividerTwo,
      CardView thirdCard, View dividerThree, AppCompatImageView iconTwo, AppCompatTextView labelTwo,
      View dividerFour, ProgressBar progressBar, PlanTripOptionNetworkBinding networkOption,
      PlanTripOptionPublicTransitBinding publicTransitOption, NestedScrollView scrollView,
      ToolbarContentLayoutBinding toolbar, AppCompatTextView titleText,
      PlanTripOptionWalkBinding walkOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.enableSwitch = enableSwitch;
    this.bikeOption = bikeOption;
    this.carOption = carOption;
    this.carpoolingOption = carpoolingOption;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.fareProfileForm = fareProfileForm;
    this.secondCard = secondCard;
    this.dividerOne = dividerOne;
    this.iconOne = iconOne;
    this.labelOne = labelOne;
    this.dividerTwo = dividerTwo;
    this.thirdCard = thirdCard;
    this.dividerThree = dividerThree;
    this.iconTwo = iconTwo;
    this.labelTwo = labelTwo;
    this.dividerFour = dividerFour;
    this.progressBar = progressBar;
    this.networkOption = networkOption;
    this.publicTransitOption = publicTransitOption;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.walkOption = walkOption;
  }
}
