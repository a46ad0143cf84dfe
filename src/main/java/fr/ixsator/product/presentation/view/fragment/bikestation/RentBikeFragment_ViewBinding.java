/*
 * Wires two clicks on a RentBikeFragment layout to the fragment's handlers: the constructor looks
 * up the back-press view and the loading button in source, and unbind() later detaches both.
 * unbind() may run at most once.
 */
package fr.ixsator.product.presentation.view.fragment.bikestation;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class RentBikeFragment_ViewBinding implements Unbinder {
  public RentBikeFragment target;

  public View toolbarBackView;

  public View unlockBikeButtonView;

  public RentBikeFragment_ViewBinding(final RentBikeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id; the quoted text only names the handler in
    // that error message.
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.loadingButton, "method 'onUnlockBikeButtonClicked$presentation_ligneazurProdRelease'");
    unlockBikeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUnlockBikeButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture the constructor's target parameter rather than the field, so clearing
    // them is what lets the fragment be released.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    unlockBikeButtonView.setOnClickListener(null);
    unlockBikeButtonView = null;
  }
}
