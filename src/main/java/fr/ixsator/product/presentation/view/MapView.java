/*
 * Contract for the home map: binds HomeMapFragmentModel and drives the map itself, including
 * markers, stations, camera moves, location requests, zoom and loading. It also reports generic,
 * status, disruption and account mobility errors and missing-information prompts. It exposes
 * handlers for back, reload, closing search and traffic info clicks, and DefaultImpls supplies the
 * default animate value for centerMapOnPosition.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi;
import fr.ixsator.product.presentation.model.entity.GenericErrorElement;
import fr.ixsator.product.presentation.model.map.HomeMapFragmentModel;

import java.util.List;

public abstract interface MapView extends AppView<HomeMapFragmentModel>
{
    abstract void showMap(HomeMapFragmentModel viewModel);

    abstract void clearMarkers();

    abstract void showLoading();

    abstract void hideLoading();

    abstract void showEmptyMap();

    abstract void showError(GenericErrorElement error);

    abstract void showStatusError(StatusCodeType status);

    abstract void showAccountMobilityError(AccountMobilityErrorCodeUi accountMobilityErrorCodeUi);

    /**
     * Markers arrive as a raw List, so their element type is not enforced by this contract.
     */
    abstract void showStations(List markers);

    /**
     * Selects a marker by its int position, not by an id.
     */
    abstract void selectMarker(int stationPosition);

    abstract void centerMapOnPosition(Position position, float zoomLevel, boolean animate);

    abstract void moveToCoordinates(double lat, double lon);

    abstract void requestLocation();

    abstract void setZoomLevel(int defaultZoomValue);

    abstract void dismissInfoSnackbar();

    abstract void onMapDisruptionError(StatusCodeType statusCode);

    /**
     * Warns the user when the given point lies outside the area the app serves.
     */
    abstract void checkAddressInArea(double latitude, double longitude);

    abstract void showMissingInformation(List missingInformationStateList);

    abstract void onMapBackRequested();

    abstract void onReloadRequested();

    abstract void onSearchClosed();

    abstract void onTrafficInfoClicked();

    abstract class DefaultImpls
    {
        /**
         * Bit 2 of flag (value 4) marks animate as omitted and forces it to false, while position
         * and zoomLevel pass through unchanged. With flag 4 and animate true the view receives
         * false; with flag 0 it receives true.
         */
        public static void centerMapOnPosition(MapView view, Position position, float zoomLevel, boolean animate, int flag, Object obj)
        {
            // A non-null obj always throws before the view is touched.
            if (obj != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: centerMapOnPosition");
            }
            if ((flag & 4) != 0)
            {
                animate = false;
            }
            view.centerMapOnPosition(position, zoomLevel, animate);
        }
    }
}
