package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the e-shop card screen: the toolbar, the sign-in step counter, the two step forms (card
 * choice, then card number and birth date) and the connect button.
 */
public abstract class FragmentEShopCardBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarContentLayoutBinding toolbar;

  @NonNull
  public final SignInStepCounterBinding signInStepCounter;

  @NonNull
  public final CardEShopFormContentBinding cardEShopForm;

  @NonNull
  public final AddNewCardEShopFormContentBinding addNewCardForm;

  @NonNull
  public final AppCompatButton connectCardButton;

  /**
   * Positional arguments, stored unchanged. _localFieldCount passes through to ViewDataBinding.
   */
  public FragmentEShopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarContentLayoutBinding toolbar, SignInStepCounterBinding signInStepCounter,
      CardEShopFormContentBinding cardEShopForm, AddNewCardEShopFormContentBinding addNewCardForm,
      AppCompatButton connectCardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.signInStepCounter = signInStepCounter;
    this.cardEShopForm = cardEShopForm;
    this.addNewCardForm = addNewCardForm;
    this.connectCardButton = connectCardButton;
  }
}
