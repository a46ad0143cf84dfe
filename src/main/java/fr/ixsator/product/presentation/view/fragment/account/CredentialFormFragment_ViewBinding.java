/*
 * Binds two views of a CredentialFormFragment layout, the toolbar back-press view and the form's
 * submit button, to the fragment's handlers with ButterKnife. Both are looked up as required
 * views, kept in fields, and given debouncing click listeners. Unbind detaches them in the same
 * order and may be called only once.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CredentialFormFragment_ViewBinding implements Unbinder {
  public CredentialFormFragment target;

  public View toolbarBackView;

  public View continueButtonView;

  public CredentialFormFragment_ViewBinding(final CredentialFormFragment target, View source) {
    this.target = target;

    View view;
    // If the back-press view is missing, construction fails at this point, before the submit
    // button is looked up.
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    // The submit button has the id credentielFormSubmitButton, and its clicks are routed to
    // onContinueButtonClicked.
    view = Utils.findRequiredView(source, R.id.credentielFormSubmitButton, "method 'onContinueButtonClicked$presentation_ligneazurProdRelease'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // The null check on target guards against a second unbind, which would otherwise call
    // setOnClickListener on a cleared field and fail with a NullPointerException.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
