/*
 * Converts between the library's Position and PositionBounds and the Google Maps LatLng and
 * LatLngBounds by copying latitude and longitude values. The bounds conversions reuse the
 * single-point conversions for the southwest and northeast corners. The list conversion applies
 * transformToPosition to each element.
 */
package fr.ixsator.mapwrapperlib.model.mapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.collect.ImmutableList;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;

import java.util.List;

/**
 * A utility class to perform the conversion from our model to the GoogleMap one and vice versa
 */
public class PositionMapper {

    public LatLng transformToLatLng(Position position) {
        return new LatLng(position.getLatitude(), position.getLongitude());
    }

    public LatLngBounds transformToLatLngBounds(PositionBounds positionBounds) {
        // The Google Maps LatLngBounds constructor throws IllegalArgumentException if the
        // southwest latitude is above the northeast latitude.
        return new LatLngBounds(
                transformToLatLng(positionBounds.getSouthwestPosition()),
                transformToLatLng(positionBounds.getNortheastPosition()));
    }

    public Position transformToPosition(LatLng latLng) {
        return new Position(latLng.latitude, latLng.longitude);
    }

    public PositionBounds transformToPositionBounds(LatLngBounds latLngBounds) {
        return new PositionBounds(
                transformToPosition(latLngBounds.southwest),
                transformToPosition(latLngBounds.northeast));
    }

    public ImmutableList<Position> transformToPositionImmutableList(List<LatLng> latLngs) {
        ImmutableList.Builder<Position> builder = new ImmutableList.Builder<>();
        // Input order is kept; an empty list gives an empty ImmutableList, and a null element
        // fails in transformToPosition.
        for (LatLng latLng : latLngs) {
            builder.add(transformToPosition(latLng));
        }
        return builder.build();
    }
}
