/*
 * Wires the two buttons of an AccountMobilityCguFragment layout to the fragment's handlers with
 * ButterKnife. The accept button and the decline button are found in the root view, and each one's
 * clicks are routed through a debouncing listener. Each view is kept in a field until unbind.
 * Unbind detaches both listeners, clears the references, and can run only once.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AccountMobilityCguFragment_ViewBinding implements Unbinder {
  public AccountMobilityCguFragment target;

  public View acceptCguView;

  public View moreInfoCguView;

  public AccountMobilityCguFragment_ViewBinding(final AccountMobilityCguFragment target,
      View source) {
    this.target = target;

    View view;
    // The accept button's clicks call onAcceptCguClicked; repeated taps in quick succession are
    // dropped by the debouncing listener.
    view = Utils.findRequiredView(source, R.id.cguAcceptButton, "method 'onAcceptCguClicked$presentation_ligneazurProdRelease'");
    acceptCguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptCguClicked$presentation_ligneazurProdRelease();
      }
    });
    // The view with id cguDeclineButton is bound to onMoreInfoCguClicked, so a tap on it runs that
    // handler.
    view = Utils.findRequiredView(source, R.id.cguDeclineButton, "method 'onMoreInfoCguClicked$presentation_ligneazurProdRelease'");
    moreInfoCguView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoCguClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Once target is null a repeat call throws, which keeps the views from being cleared twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    acceptCguView.setOnClickListener(null);
    acceptCguView = null;
    moreInfoCguView.setOnClickListener(null);
    moreInfoCguView = null;
  }
}
