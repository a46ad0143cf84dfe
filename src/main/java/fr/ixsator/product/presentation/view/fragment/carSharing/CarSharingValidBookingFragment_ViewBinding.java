/*
 * Butter Knife binding for the booking-confirmation screen. The constructor finds four required
 * views under source: the arrow, back, confirm and distance views. It gives each a debounced click
 * listener that calls the matching handler on CarSharingValidBookingFragment, then loads the
 * distance title string into the fragment. unbind clears those listeners and references once, and
 * throws on any repeat call.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CarSharingValidBookingFragment_ViewBinding implements Unbinder {
    public CarSharingValidBookingFragment target;
    public View arrowView;
    public View backView;
    public View validBookingView;
    public View distanceView;

    public CarSharingValidBookingFragment_ViewBinding(final CarSharingValidBookingFragment target, View source) {
        this.target = target;
        // If the layout lacks this id, findRequiredView throws at once, before any later view is
        // bound. The listener captures the target parameter rather than the field.
        View view = Utils.findRequiredView(source, R.id.carSharingVehicleInfoLayoutFirstIcon, "method 'onArrowClicked$presentation_ligneazurProdRelease'");
        this.arrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onArrowClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onBackPressedClicked$presentation_ligneazurProdRelease'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressedClicked$presentation_ligneazurProdRelease();
            }
        });
        // The confirm view shares the global debounce with the other three views, so a double tap
        // triggers onValidBookingClicked once.
        view = Utils.findRequiredView(source, R.id.carSharingValidBookingConfirmButton, "method 'onValidBookingClicked$presentation_ligneazurProdRelease'");
        this.validBookingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onValidBookingClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.carSharingBookingSummaryLayoutPriceView, "method 'onDistanceClicked$presentation_ligneazurProdRelease'");
        this.distanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDistanceClicked$presentation_ligneazurProdRelease();
            }
        });
        // The string is read once, at bind time, from source's resources, and it stays on the
        // fragment after unbind.
        target.distanceTitle = source.getContext().getResources().getString(R.string.distance_title);
    }

    @Override
    public void unbind() {
        CarSharingValidBookingFragment target = this.target;
        // target is nulled before the listeners are cleared, so a second call sees null and
        // throws.
        if (target != null) {
            this.target = null;
            this.arrowView.setOnClickListener(null);
            this.arrowView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.validBookingView.setOnClickListener(null);
            this.validBookingView = null;
            this.distanceView.setOnClickListener(null);
            this.distanceView = null;
            return;
        }
        // This is reached only when unbind is called again after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
