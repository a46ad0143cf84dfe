/*
 * Binds ten views of the account screen, nine account action buttons plus the toolbar back button,
 * each to its own fragment handler through a debounced click listener. Every view is kept in a
 * field so unbind can detach it. Construction looks up each view by id in the source layout and
 * fails at once if one is absent. Unbind clears the target, then removes each listener and drops
 * each view reference, and it may run only once.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  public MyAccountFragment target;

  public View invoiceButton;

  public View servicesButton;

  public View driverLicenceButton;

  public View pinCodeButton;

  public View paymentMethodButton;

  public View credentialsButton;

  public View personalInfoButton;

  public View disconnectButton;

  public View deleteSubscriptionButton;

  public View toolbarBackButton;

  /**
   * Each lookup below reuses the local view variable, so the field assignment must come right
   * after its lookup and before the next one.
   */
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    // The quoted method name appears only in the error raised if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.invoice_button, "method 'onInvoiceClicked$presentation_ligneazurProdRelease'");
    invoiceButton = view;
    // The debouncing listener keeps rapid repeated taps on the invoice button from all reaching
    // the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvoiceClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.services_button, "method 'onServicesClicked$presentation_ligneazurProdRelease'");
    servicesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServicesClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_licence_button, "method 'onDriverLicenceClicked$presentation_ligneazurProdRelease'");
    driverLicenceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriverLicenceClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_code_button, "method 'onPinCodeClicked$presentation_ligneazurProdRelease'");
    pinCodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinCodeClicked$presentation_ligneazurProdRelease();
      }
    });
    // Handler names do not always follow the view names: the payment method button calls
    // onPaymentClicked and the personal info button calls onPersonalClicked.
    view = Utils.findRequiredView(source, R.id.payment_method_button, "method 'onPaymentClicked$presentation_ligneazurProdRelease'");
    paymentMethodButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.credentials_button, "method 'onCredentialsClicked$presentation_ligneazurProdRelease'");
    credentialsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCredentialsClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_info_button, "method 'onPersonalClicked$presentation_ligneazurProdRelease'");
    personalInfoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonalClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.disconnect_button, "method 'onDisconnectClicked$presentation_ligneazurProdRelease'");
    disconnectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisconnectClicked$presentation_ligneazurProdRelease();
      }
    });
    // Delete subscription and disconnect each get their own handler, and this binding asks for no
    // confirmation before calling it.
    view = Utils.findRequiredView(source, R.id.delete_subscription_button, "method 'onDeleteSubscriptionClicked$presentation_ligneazurProdRelease'");
    deleteSubscriptionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteSubscriptionClicked$presentation_ligneazurProdRelease();
      }
    });
    // The back button here calls onToolBarBackPressed, not the onToolbarBackPressClicked name used
    // by the other fragments' bindings. Renaming either side means keeping this string and this
    // call in step.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onToolBarBackPressed$presentation_ligneazurProdRelease'");
    toolbarBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarBackPressed$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Checking target before anything else makes a second unbind throw, instead of failing on the
    // first already nulled button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, because the listener reaches the
    // fragment through the captured constructor parameter, not the target field.
    invoiceButton.setOnClickListener(null);
    invoiceButton = null;
    servicesButton.setOnClickListener(null);
    servicesButton = null;
    driverLicenceButton.setOnClickListener(null);
    driverLicenceButton = null;
    pinCodeButton.setOnClickListener(null);
    pinCodeButton = null;
    paymentMethodButton.setOnClickListener(null);
    paymentMethodButton = null;
    credentialsButton.setOnClickListener(null);
    credentialsButton = null;
    personalInfoButton.setOnClickListener(null);
    personalInfoButton = null;
    disconnectButton.setOnClickListener(null);
    disconnectButton = null;
    deleteSubscriptionButton.setOnClickListener(null);
    deleteSubscriptionButton = null;
    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
  }
}
