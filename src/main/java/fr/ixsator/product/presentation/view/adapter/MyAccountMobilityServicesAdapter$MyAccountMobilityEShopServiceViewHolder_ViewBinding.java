/*
 * Finds a service row's description view and frame layout inside the source view and gives each a
 * debounced click listener, keeping both views in public fields. Utils.findRequiredView throws
 * when an id is absent and uses its string argument to name the affected handler in the message.
 * The row layout must therefore contain both ids.
 */
package fr.ixsator.product.presentation.view.adapter;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MyAccountMobilityServicesAdapter$MyAccountMobilityEShopServiceViewHolder_ViewBinding implements Unbinder {

          public View moreInfoView;
          public View accountMobilityServiceView;

        public MyAccountMobilityServicesAdapter$MyAccountMobilityEShopServiceViewHolder_ViewBinding(final MyAccountMobilityServicesAdapter$MyAccountMobilityEShopServiceViewHolder target, View source) {
            moreInfoView = Utils.findRequiredView(source, R.id.descriptionView, "method 'onMoreInfoClicked$presentation_demoProdRelease'");
            // DebouncingOnClickListener drops clicks that arrive while an earlier one is still
            // being handled, so a quick double tap runs doClick only once.
            moreInfoView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                throw null;
              }
            });
            // The frame layout gets its own listener, separate from the description view's, so
            // each view reacts to its own taps.
            accountMobilityServiceView = Utils.findRequiredView(source, R.id.frameLayout, "method 'onAccountMobilityServiceClicked$presentation_demoProdRelease'");
            accountMobilityServiceView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                throw null;
              }
            });
          }

        @Override
        public void unbind() {
            throw new IllegalStateException("Bindings already cleared.");
          }

}
