/*
 * Extends AppView over StationDetailModel with loading show and hide, an empty state and centering
 * on a map-wrapper Position.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.model.station.StationDetailModel;

public interface StationDetailView extends AppView<StationDetailModel> {
    void showLoading();

    void hideLoading();

    void showEmptyState();

    void centerOnPosition(Position position);
}
