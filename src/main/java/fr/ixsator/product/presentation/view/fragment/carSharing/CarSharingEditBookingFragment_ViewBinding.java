/*
 * Connects the views of the booking-edit screen to handler methods on
 * CarSharingEditBookingFragment through Butter Knife. The constructor finds twelve required views
 * under source, keeps each in a field, and gives each a debounced click listener that calls one
 * fragment handler. Some handlers are shared: three views lead to the start-date handler, three to
 * the end-date handler and two to the distance handler. The constructor then loads a string
 * resource into the fragment's distanceTitle. The stored fields let unbind detach every listener
 * and drop the references, and unbind succeeds only once per binding.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CarSharingEditBookingFragment_ViewBinding implements Unbinder {
    /**
     * Fragment the binding belongs to. It becomes null once unbind has run, and that null is how a
     * repeated unbind is detected.
     */
    public CarSharingEditBookingFragment target;
    /**
     * Each view field is kept only so unbind can clear its listener. The fields are non-null from
     * the end of the constructor until unbind.
     */
    public View startDateFirstView;
    public View startDateSecondView;
    public View startDateThirdView;
    public View endDateFirstView;
    public View endDateSecondView;
    public View endDateThirdView;
    public View backView;
    public View updateButtonView;
    public View cancelButtonView;
    public View distanceFirstView;
    public View distanceSecondView;
    public View arrowView;

    /**
     * source must be a view that contains every id below. findRequiredView throws an
     * IllegalStateException, with the description string in its message, when an id is missing, so
     * a layout without one of these ids fails here rather than at click time. The listeners
     * capture the final target parameter, not the field.
     */
    public CarSharingEditBookingFragment_ViewBinding(final CarSharingEditBookingFragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.carSharingBookingSummaryEditableLayoutDurationView, "method 'onStartDateClicked$presentation_ligneazurProdRelease'");
        this.startDateFirstView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and sets it
        // again on the next main-thread pass. Two quick taps, even on two different bound views,
        // therefore run only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartDateClicked$presentation_ligneazurProdRelease();
            }
        });
        // This is the second of three views that call the same start-date handler, so tapping any
        // of them has the same effect.
        view = Utils.findRequiredView(source, R.id.carSharingBookingSummaryEditableLayoutPriceView, "method 'onStartDateClicked$presentation_ligneazurProdRelease'");
        this.startDateSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartDateClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.carSharingBookingSummaryEditableLayoutDetailView, "method 'onStartDateClicked$presentation_ligneazurProdRelease'");
        this.startDateThirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartDateClicked$presentation_ligneazurProdRelease();
            }
        });
        // The three end-date views follow the same pattern, and each calls onEndDateClicked.
        view = Utils.findRequiredView(source, R.id.valueView, "method 'onEndDateClicked$presentation_ligneazurProdRelease'");
        this.endDateFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndDateClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.statusView, "method 'onEndDateClicked$presentation_ligneazurProdRelease'");
        this.endDateSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndDateClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.labelView, "method 'onEndDateClicked$presentation_ligneazurProdRelease'");
        this.endDateThirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndDateClicked$presentation_ligneazurProdRelease();
            }
        });
        // The back view is bound the same way; a debounced tap runs the fragment's back handler
        // once.
        view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onBackPressedClicked$presentation_ligneazurProdRelease'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressedClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.updateButtonView, "method 'onUpdateButtonClicked$presentation_ligneazurProdRelease'");
        this.updateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateButtonClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelButtonView, "method 'onCancelButtonClicked$presentation_ligneazurProdRelease'");
        this.cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelButtonClicked$presentation_ligneazurProdRelease();
            }
        });
        // This is the first of two views bound to the distance handler.
        view = Utils.findRequiredView(source, R.id.carSharingBookingSummaryLayoutPriceView, "method 'onDistanceClicked$presentation_ligneazurProdRelease'");
        this.distanceFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDistanceClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.infoIconView, "method 'onDistanceClicked$presentation_ligneazurProdRelease'");
        this.distanceSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDistanceClicked$presentation_ligneazurProdRelease();
            }
        });
        // The same id is bound to onArrowClicked in CarSharingValidBookingFragment_ViewBinding as
        // well.
        view = Utils.findRequiredView(source, R.id.carSharingVehicleInfoLayoutFirstIcon, "method 'onArrowClicked$presentation_ligneazurProdRelease'");
        this.arrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onArrowClicked$presentation_ligneazurProdRelease();
            }
        });
        // The string is resolved once, at bind time, from the source view's context, so it
        // reflects that context's configuration. unbind leaves this value on the fragment.
        target.distanceTitle = source.getContext().getResources().getString(R.string.distance_title);
    }

    @Override
    public void unbind() {
        // The field is copied into a local so that the null check and the clearing act on the same
        // snapshot.
        CarSharingEditBookingFragment target = this.target;
        if (target != null) {
            // target is nulled first, which marks the binding as spent. Removing each listener
            // afterwards stops the views from holding the anonymous listeners, which keep a
            // reference to the fragment.
            this.target = null;
            this.startDateFirstView.setOnClickListener(null);
            this.startDateFirstView = null;
            this.startDateSecondView.setOnClickListener(null);
            this.startDateSecondView = null;
            this.startDateThirdView.setOnClickListener(null);
            this.startDateThirdView = null;
            this.endDateFirstView.setOnClickListener(null);
            this.endDateFirstView = null;
            this.endDateSecondView.setOnClickListener(null);
            this.endDateSecondView = null;
            this.endDateThirdView.setOnClickListener(null);
            this.endDateThirdView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.updateButtonView.setOnClickListener(null);
            this.updateButtonView = null;
            this.cancelButtonView.setOnClickListener(null);
            this.cancelButtonView = null;
            this.distanceFirstView.setOnClickListener(null);
            this.distanceFirstView = null;
            this.distanceSecondView.setOnClickListener(null);
            this.distanceSecondView = null;
            this.arrowView.setOnClickListener(null);
            this.arrowView = null;
            return;
        }
        // This is reached when unbind is called a second time, because target is already null
        // after the first call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
