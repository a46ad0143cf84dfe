/*
 * Binds the car-sharing search screen's views to CarSharingSearchFragment through Butter Knife.
 * The constructor finds nine required views under source. Seven get debounced click listeners that
 * call a no-argument handler on the fragment. The other two are cast to AdapterView and given
 * item-selection listeners that pass the selected position to a handler. Each view is stored so
 * unbind can remove its listener and drop the reference, and because target doubles as the bound
 * flag, unbind succeeds once and throws on any later call.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import fr.ixsator.product.R;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CarSharingSearchFragment_ViewBinding implements Unbinder {
    public CarSharingSearchFragment target;
    public View startDateView;
    public View endDateView;
    public View backView;
    public View myPositionIconView;
    public View searchOfferView;
    public View searchFormCollapsedView;
    public View categoryInfosView;
    public View cityView;
    public View stationView;

    /**
     * Every id must exist under source, otherwise findRequiredView throws and names the handler in
     * its message. The listeners close over the target parameter.
     */
    public CarSharingSearchFragment_ViewBinding(final CarSharingSearchFragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.startDateView, "method 'onStartDateClicked$presentation_ligneazurProdRelease'");
        this.startDateView = view;
        // The debouncing is shared with every other DebouncingOnClickListener, so tapping this
        // view and then the end-date view within one main-thread pass runs only the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartDateClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.endDateView, "method 'onEndDateClicked$presentation_ligneazurProdRelease'");
        this.endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEndDateClicked$presentation_ligneazurProdRelease();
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
        view = Utils.findRequiredView(source, R.id.carSharingCitySelectLayoutIconImage, "method 'onMyPositionIconClicked$presentation_ligneazurProdRelease'");
        this.myPositionIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyPositionIconClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnValidateForm, "method 'onSearchCarSharingOfferClicked$presentation_ligneazurProdRelease'");
        this.searchOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchCarSharingOfferClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchFormCollapsedView, "method 'onSearchFormCollapsedClicked$presentation_ligneazurProdRelease'");
        this.searchFormCollapsedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchFormCollapsedClicked$presentation_ligneazurProdRelease();
            }
        });
        view = Utils.findRequiredView(source, R.id.carSharingVehicleCategoryLayoutIconImage, "method 'onCategoryInfosClicked$presentation_ligneazurProdRelease'");
        this.categoryInfosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCategoryInfosClicked$presentation_ligneazurProdRelease();
            }
        });
        // The city view must be an AdapterView subclass such as a Spinner, otherwise the cast on
        // the next line throws ClassCastException while binding.
        view = Utils.findRequiredView(source, R.id.citySpinner, "method 'onCitySelected$presentation_ligneazurProdRelease'");
        this.cityView = view;
        ((AdapterView) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                target.onCitySelected$presentation_ligneazurProdRelease(position);
            }

            // An empty selection does nothing, so the fragment keeps the last position it
            // received.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The station view follows the same rules as the city view: it needs an AdapterView, and
        // only the position is forwarded.
        view = Utils.findRequiredView(source, R.id.spinner, "method 'onStationSelected$presentation_ligneazurProdRelease'");
        this.stationView = view;
        ((AdapterView) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                target.onStationSelected$presentation_ligneazurProdRelease(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void unbind() {
        CarSharingSearchFragment target = this.target;
        // A non-null target means the binding is still live; nulling it first means a second call
        // falls through to the exception.
        if (target != null) {
            this.target = null;
            // Each click listener is cleared before its field is nulled. The two AdapterView views
            // further down have their item-selection listener cleared instead, through the same
            // cast used at bind time.
            this.startDateView.setOnClickListener(null);
            this.startDateView = null;
            this.endDateView.setOnClickListener(null);
            this.endDateView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.myPositionIconView.setOnClickListener(null);
            this.myPositionIconView = null;
            this.searchOfferView.setOnClickListener(null);
            this.searchOfferView = null;
            this.searchFormCollapsedView.setOnClickListener(null);
            this.searchFormCollapsedView = null;
            this.categoryInfosView.setOnClickListener(null);
            this.categoryInfosView = null;
            ((AdapterView) this.cityView).setOnItemSelectedListener(null);
            this.cityView = null;
            ((AdapterView) this.stationView).setOnItemSelectedListener(null);
            this.stationView = null;
            return;
        }
        // This is thrown on any unbind call after the first, because target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
