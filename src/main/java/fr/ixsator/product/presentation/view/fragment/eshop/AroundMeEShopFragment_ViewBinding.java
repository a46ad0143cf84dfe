/*
 * Attaches click handlers to five views of an AroundMeEShopFragment layout and removes them in
 * unbind. Two option views both call onTerminalsShopsOptionClicked, and aroundMeImageView calls
 * the back-press handler, so changing either handler changes every view bound to it. The views are
 * found in source when the binding is built, and unbind may run only once.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AroundMeEShopFragment_ViewBinding implements Unbinder {
  public AroundMeEShopFragment target;

  public View viewSource;

  public View viewSource1;

  public View viewSource2;

  public View viewSource3;

  public View viewSource4;

  public AroundMeEShopFragment_ViewBinding(final AroundMeEShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so every one of these five ids
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.viewImgStatusDriver, "method 'onMapLocationClicked$presentation_exampleProdRelease'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapLocationClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.aroundMeEShopInfoIconView, "method 'oneShopCloseIconClicked$presentation_exampleProdRelease'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneShopCloseIconClicked$presentation_ligneazurProdRelease();
      }
    });
    // An image view, not a toolbar button, triggers the back-press handler here.
    view = Utils.findRequiredView(source, R.id.aroundMeImageView, "method 'onToolbarBackPressClicked$presentation_exampleProdRelease'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.terminalsShopsOptionView, "method 'onTerminalsShopsOptionClicked$presentation_exampleProdRelease'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTerminalsShopsOptionClicked$presentation_ligneazurProdRelease();
      }
    });
    // Second entry point to the same handler; the shared debounce means taps on both option views
    // in one burst call it once.
    view = Utils.findRequiredView(source, R.id.aroundMeEShopTerminalsShopsOptionView, "method 'onTerminalsShopsOptionClicked$presentation_exampleProdRelease'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTerminalsShopsOptionClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    AroundMeEShopFragment target = this.target;
    // Guards against a double unbind; the fragment field is cleared before the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures target, so clearing it removes the views' path back to the fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
