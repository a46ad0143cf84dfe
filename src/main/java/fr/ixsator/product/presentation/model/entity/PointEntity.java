package fr.ixsator.product.presentation.model.entity;

import android.os.Parcelable;

import fr.ixsator.product.presentation.view.custom.extension.StringExtensionKt;

public interface PointEntity extends Parcelable
{
    PointEntity copyId(String id);
    PointEntity copyLatLong(double latitude, double longitude);
    PointEntity copyPosition(boolean setMyPosition);

    boolean isMyPosition();
    String getId();
    String getName();
    String getStreetNumber();
    String getCityName();


    double getLatitude();
    double getLongitude();
    int getDistance();

    /**
     * The street number goes in front of the name only when isNonZeroNumber accepts it. Otherwise
     * the bare name is returned.
     */
    default String nameWithStreetNumber(){
        return StringExtensionKt.isNonZeroNumber(getStreetNumber()) ? StringExtensionKt.prependStreetNumber(getName(), getStreetNumber()) : getName();
    }

    /**
     * Builds "<name with number>, <city>". The comma and space are added whatever the city value
     * is.
     */
    default String nameWithCityName(){
        return nameWithStreetNumber() + ", " + getCityName();
    }

    boolean isDefault();
}
