/*
 * Connects the back button and the network description view of a CreditsFragment layout to the
 * fragment's handlers, and removes those links in unbind. The constructor finds each view, stores
 * it in a field and gives it a debounced click listener. unbind may run only once.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class CreditsFragment_ViewBinding implements Unbinder {
  /**
   * The listeners capture the constructor's final parameter, not this field, which only serves as
   * unbind's marker.
   */
  public CreditsFragment target;

  public View toolbarBackView;

  public View networkDescriptionView;

  public CreditsFragment_ViewBinding(final CreditsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    // This throws IllegalStateException if creditsNetworkDescription is missing from the layout.
    // By then the back button already has its listener, and no binding is returned to remove it.
    view = Utils.findRequiredView(source, R.id.creditsNetworkDescription, "method 'onIxsatorNetworkClicked$presentation_ligneazurProdRelease'");
    networkDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIxsatorNetworkClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here before any view, already null, is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    networkDescriptionView.setOnClickListener(null);
    networkDescriptionView = null;
  }
}
