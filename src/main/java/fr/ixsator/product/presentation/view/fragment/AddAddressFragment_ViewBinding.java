/*
 * Connects four buttons in an AddAddressFragment layout to the fragment's click handlers, and
 * disconnects them again in unbind. The constructor finds each button in the source view, keeps it
 * in a field and installs a debounced listener that calls the target. unbind reverses this and may
 * run only once per binding.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class AddAddressFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field and uses it as the already-unbound marker. The listeners call the
   * constructor's final target parameter instead, so clearing this field alone would not stop
   * them.
   */
  public AddAddressFragment target;

  public View localiseAddressView;

  public View toolbarBackView;

  public View addAddressView;

  public View searchAddressView;

  public AddAddressFragment_ViewBinding(final AddAddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout has no localiseAddressButton,
    // and the quoted text names the missing handler in that message.
    view = Utils.findRequiredView(source, R.id.localiseAddressButton, "method 'onLocaliseAddressClicked$presentation_ligneazurProdRelease'");
    localiseAddressView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been re-enabled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLocaliseAddressClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.addAddressButton, "method 'onAddAddressClicked$presentation_ligneazurProdRelease'");
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddAddressClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchAddressButton, "method 'onSearchAddressClicked$presentation_ligneazurProdRelease'");
    searchAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchAddressClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // This check comes before any field is touched, so a second call throws here instead of
    // failing on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous object that holds the fragment, and nulling the
    // field then drops the view itself.
    localiseAddressView.setOnClickListener(null);
    localiseAddressView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    searchAddressView.setOnClickListener(null);
    searchAddressView = null;
  }
}
