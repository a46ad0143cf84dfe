package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.carsharing.CarSharingStation;
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.List;

/**
 * Display contract for history entries: trip points, lines, car-sharing stations and taxi points
 * can be shown individually, together, or hidden.
 */
public interface HistoricController {
    void clearTripPoints();

    void showTripPoint(TripPoint tripPoint);

    void showCarSharingStation(CarSharingStation carSharingStation);

    void hideAll();

    void showTripPoints(List<TripPointType> tripPointTypeFilter, List<TransportModeType> transportModeList, List<String> categoryTypeList);

    void showLine(Line line);

    void showTaxiTripPoint(TaxiTripPoint taxiTripPoint);

    void showTripPointList(List<TransportModeType> transportModeList);
}
