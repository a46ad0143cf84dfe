/*
 * Gives typed access to a credential form screen. It holds a coordinator root, a scrolling content
 * area with three card rows that each pair a label with a switch, and a submit button. It also
 * holds nested bindings for the toolbar, the form content and a loading overlay. The constructor
 * only stores each argument in its final field; all lookup and casting happen in the subclass.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCredentielFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding of an included form layout. Its inputs are reached through its own fields, not as
   * views here.
   */
  @NonNull
  public final AccountCredentialsFormContentBinding credentialsForm;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ConstraintLayout firstRowLayout;

  @NonNull
  public final AppCompatTextView firstLabel;

  /**
   * First of three label and switch pairs, each grouped in its own row layout; the second and
   * third follow the same pattern.
   */
  @NonNull
  public final SwitchCompat firstSwitch;

  /**
   * Nested binding of an included overlay layout, held the same way as credentialsForm and
   * toolbar.
   */
  @NonNull
  public final LoadingOverlayBinding loadingOverlay;

  @NonNull
  public final ConstraintLayout secondRowLayout;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final ConstraintLayout thirdRowLayout;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final SwitchCompat thirdSwitch;

  @NonNull
  public final ToolbarContentLayoutBinding toolbar;

  /**
   * Twenty views and bindings are taken by position, so the subclass's argument order must match
   * this list exactly. Swapping two arguments of the same type would still compile and silently
   * cross the fields.
   */
  public FragmentCredentielFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      AccountCredentialsFormContentBinding credentialsForm, ConstraintLayout contentLayout,
      NestedScrollView scrollView, AppCompatButton submitButton,
      CoordinatorLayout coordinatorLayout, CardView firstCard, CardView secondCard,
      ConstraintLayout firstRowLayout, AppCompatTextView firstLabel, SwitchCompat firstSwitch,
      LoadingOverlayBinding loadingOverlay, ConstraintLayout secondRowLayout,
      AppCompatTextView secondLabel, SwitchCompat secondSwitch, ConstraintLayout thirdRowLayout,
      AppCompatTextView thirdLabel, SwitchCompat thirdSwitch, ToolbarContentLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.credentialsForm = credentialsForm;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.coordinatorLayout = coordinatorLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstRowLayout = firstRowLayout;
    this.firstLabel = firstLabel;
    this.firstSwitch = firstSwitch;
    this.loadingOverlay = loadingOverlay;
    this.secondRowLayout = secondRowLayout;
    this.secondLabel = secondLabel;
    this.secondSwitch = secondSwitch;
    this.thirdRowLayout = thirdRowLayout;
    this.thirdLabel = thirdLabel;
    this.thirdSwitch = thirdSwitch;
    this.toolbar = toolbar;
  }
}
