/*
 * Looks up the description view and the frame layout of a mobility service row in the source view
 * and attaches a debounced click listener to each, keeping both views in public fields. If either
 * id is missing, Utils.findRequiredView throws an exception whose message names the handler from
 * the string argument. Every row layout bound here must contain both ids.
 */
package fr.ixsator.product.presentation.view.adapter;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MyAccountMobilityServicesAdapter$MyAccountMobilityServiceViewHolder_ViewBinding implements Unbinder {

          public View moreInfoView;
          public View accountMobilityServiceView;

        public MyAccountMobilityServicesAdapter$MyAccountMobilityServiceViewHolder_ViewBinding(final MyAccountMobilityServicesAdapter$MyAccountMobilityServiceViewHolder target, View source) {
            moreInfoView = Utils.findRequiredView(source, R.id.descriptionView, "method 'onMoreInfoClicked$presentation_demoProdRelease'");
            // The debouncing listener ignores clicks made while one is already being handled, so
            // quick repeated taps trigger doClick once.
            moreInfoView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                throw null;
              }
            });
            // Bound independently of the description view, so a tap on the frame layout takes this
            // listener's path instead.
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
