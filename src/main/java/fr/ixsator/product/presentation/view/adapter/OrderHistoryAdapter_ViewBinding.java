/*
 * Connects the more-info view found in an order history adapter's source view to a debounced click
 * listener that forwards to the adapter. unbind tears that wiring down, and the stored target
 * doubles as the marker of whether unbinding has already happened.
 */
package fr.ixsator.product.presentation.view.adapter;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OrderHistoryAdapter_ViewBinding implements Unbinder {

          /**
           * Set in the constructor and cleared by unbind; a null value is how unbind detects that
           * it already ran.
           */
          public OrderHistoryAdapter target;

          public View moreInfoView;

        public OrderHistoryAdapter_ViewBinding(final OrderHistoryAdapter target, View source) {
            this.target = target;
            // Throws if R.id.moreInfoView is absent from the source view, so the bound layout must
            // contain it.
            moreInfoView = Utils.findRequiredView(source, R.id.moreInfoView, "method 'onMoreInfoClicked$presentation_demoProdRelease'");
            moreInfoView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                target.onMoreInfoClicked$presentation_ligneazurProdRelease();
              }
            });
          }

        @Override
        public void unbind() {
            OrderHistoryAdapter target = this.target;
            // A second unbind finds target already null and throws, so each binding must be
            // unbound exactly once.
            if (target == null) {
              throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            // Removing the listener drops the anonymous class's captured reference to the adapter,
            // so the view no longer keeps the adapter reachable.
            moreInfoView.setOnClickListener(null);
            moreInfoView = null;
          }

}
