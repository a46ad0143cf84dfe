/*
 * Holds typed references to the views of the account mobility info form: four text inputs with
 * their TextInputLayout wrappers spread over two cards, a country code picker, a footer text and
 * the bindings of two included layouts. A subclass finds these views and passes them to the
 * constructor; afterwards the fields never change.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import fr.ixsator.product.presentation.view.custom.ClearFocusEditText;

public abstract class AccountMobilityInfoFormContentBinding extends ViewDataBinding {

  public final CardView firstCard;

  public final ClearFocusEditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final ClearFocusEditText secondInput;

  public final TextInputLayout secondInputLayout;

  /**
   * Country selector from the com.hbb20 CountryCodePicker library.
   */
  public final CountryCodePicker countryPicker;

  /**
   * A nested binding for an included layout rather than a view; it keeps its own pending state and
   * runs its own bindings.
   */
  public final InformativeLayoutBinding informativeLayout;

  /**
   * A second nested binding; the implementation executes, checks and invalidates it together with
   * informativeLayout.
   */
  public final PersonalInfoContainerLayoutBinding personalInfoContainer;

  public final AppCompatTextView footerText;

  public final CardView secondCard;

  public final ClearFocusEditText thirdInput;

  public final TextInputLayout thirdInputLayout;

  public final ClearFocusEditText fourthInput;

  public final TextInputLayout fourthInputLayout;

  public AccountMobilityInfoFormContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView firstCard, ClearFocusEditText firstInput,
      TextInputLayout firstInputLayout, ClearFocusEditText secondInput,
      TextInputLayout secondInputLayout, CountryCodePicker countryPicker,
      InformativeLayoutBinding informativeLayout,
      PersonalInfoContainerLayoutBinding personalInfoContainer, AppCompatTextView footerText,
      CardView secondCard, ClearFocusEditText thirdInput, TextInputLayout thirdInputLayout,
      ClearFocusEditText fourthInput, TextInputLayout fourthInputLayout) {
    // The base binding receives the component, root and observed field count before any view or
    // nested binding is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.countryPicker = countryPicker;
    this.informativeLayout = informativeLayout;
    this.personalInfoContainer = personalInfoContainer;
    this.footerText = footerText;
    this.secondCard = secondCard;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInput = fourthInput;
    this.fourthInputLayout = fourthInputLayout;
  }
}
