/*
 * Binds eight clickable views of an AccountEShopFragment layout to five of its handler methods and
 * releases them in unbind. The constructor looks each view up in source, keeps it in a viewSource
 * field and installs a debouncing listener that calls the handler on target. Four views share the
 * shop-and-terminal handler, so a tap on any of them has the same effect. unbind may run at most
 * once.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AccountEShopFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there to detect a binding that is already unbound.
   */
  public AccountEShopFragment target;

  /**
   * Each viewSource field keeps a view bound in the constructor so unbind can remove its listener;
   * viewSource through viewSource7 follow the order of the bindings below.
   */
  public View viewSource;

  public View viewSource1;

  public View viewSource2;

  public View viewSource3;

  public View viewSource4;

  public View viewSource5;

  public View viewSource6;

  public View viewSource7;

  public AccountEShopFragment_ViewBinding(final AccountEShopFragment target, View source) {
    this.target = target;

    // If a lookup throws, views bound before it keep their listeners and the later fields stay
    // null.
    View view;
    view = Utils.findRequiredView(source, R.id.openAllFaresView, "method 'openAllFares$presentation_exampleProdRelease'");
    viewSource = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a reset posted after
    // the current click runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAllFares$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionButton, "method 'openChangeCardDialog$presentation_exampleProdRelease'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChangeCardDialog$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_exampleProdRelease'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    // This and the next three views share one handler; with the shared debounce, tapping two of
    // them in quick succession calls it once.
    view = Utils.findRequiredView(source, R.id.goToShopAndTerminalButton, "method 'onGoToShopAndTerminalClicked$presentation_exampleProdRelease'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToShopAndTerminalText, "method 'onGoToShopAndTerminalClicked$presentation_exampleProdRelease'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToShopAndTerminalImage, "method 'onGoToShopAndTerminalClicked$presentation_exampleProdRelease'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToShopAndTerminalView, "method 'onGoToShopAndTerminalClicked$presentation_exampleProdRelease'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease();
      }
    });
    // The whole bottom-sheet content layout is the click target, so a tap anywhere on it calls the
    // buy handler.
    view = Utils.findRequiredView(source, R.id.ticketingBottomSheetContentLayout, "method 'onTicketingBuyButtonClicked$presentation_exampleProdRelease'");
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketingBuyButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    AccountEShopFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the view's hold on the target captured by the anonymous class;
    // nulling the field then releases the view.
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
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
  }
}
