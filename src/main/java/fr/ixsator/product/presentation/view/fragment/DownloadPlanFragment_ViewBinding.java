/*
 * Links the toolbar back button of the download plan layout to the fragment's back handler, and
 * undoes that link on unbind.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class DownloadPlanFragment_ViewBinding implements Unbinder {
  public DownloadPlanFragment target;

  public View toolbarBackButton;

  public DownloadPlanFragment_ViewBinding(final DownloadPlanFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no such view; the quoted method name goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, which would otherwise fail on the already nulled button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
  }
}
