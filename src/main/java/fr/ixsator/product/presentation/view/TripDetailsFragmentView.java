/*
 * Combines AppView over TripDetailsModel with ExploreMapClickCallback and gathers the display
 * calls for one trip: steps and their labels, route and realtime states, map centering and vehicle
 * highlight, priced trips and alternatives, errors, purchase options, tracking controls, loading
 * and progress. None of these methods has a default, so every implementer must supply all of them
 * along with those of both parent contracts.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.entity.PricedTripEntity;
import fr.ixsator.product.presentation.model.entity.TripEntity;
import fr.ixsator.product.presentation.model.entity.ticketing.EShopCardEntity;
import fr.ixsator.product.presentation.model.map.MapMarker;
import fr.ixsator.product.presentation.model.map.VehicleMapMarker;
import fr.ixsator.product.presentation.model.plantrip.TripDetailsModel;
import fr.ixsator.product.presentation.view.callback.ExploreMapClickCallback;

import java.util.List;

public interface TripDetailsFragmentView extends AppView<TripDetailsModel>, ExploreMapClickCallback {
    void showSteps(List tripStepUiList);

    void showRouteError();

    void hideSteps();

    /**
     * Addresses a step by its int index alongside the label text to show.
     */
    void showStepLabel(int stepIndex, String label);

    void showNoRoutes();

    void showRefreshing();

    void showRealtimeUnavailable();

    void showTicketExpired();

    void centerOnPosition(Position position);

    /**
     * Unlike StopDetailsView.highlightVehicle, this call takes no duration.
     */
    void highlightVehicle(VehicleMapMarker vehicleMapMarker);

    void showMapEmpty();

    void showPricedTrip(PricedTripEntity pricedTripEntity);

    void showAlternatives(List tripUiList);

    void showError(GenericErrorElement error);

    void showMobilityError(AccountMobilityErrorCodeUi errorCode);

    void showPurchaseOptions();

    void showEmptyTrip();

    void showTripTitle(String title);

    void showTrip(TripEntity trip);

    void showTripCancelled();

    void refreshTrip();

    void showLoading();

    void hideLoading();

    void showEmptyState();

    /**
     * Same signature as TimeTableLineFragmentView.showEShopCard, taking the top-up
     * EShopCardEntity.
     */
    void showEShopCard(EShopCardEntity topUpCard);

    /**
     * Starts tracking this trip; while another trip is tracked, first asks the user whether this
     * one should replace it.
     */
    void handleTrackingOverride();

    void refreshTrackButton();

    void onRecalculationRequested();

    void showTrackingUnavailable();

    /**
     * The only list here with a type argument, holding MapMarker elements; showSteps and
     * showAlternatives take untyped lists.
     */
    void showRoutesList(List<MapMarker> mapMarkerList);

    void showProgress();

    void showBlockingTrackingDialog();

    void onUnsupportedAction();
}
