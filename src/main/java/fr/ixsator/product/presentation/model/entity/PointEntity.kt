/*
 * Contract for any point a trip can use: identity, coordinates, address parts and a distance. The
 * copy methods return a changed point. The two default label helpers are built only from name,
 * streetNumber and cityName.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcelable

import fr.ixsator.product.presentation.view.custom.extension.isNonZeroNumber
import fr.ixsator.product.presentation.view.custom.extension.prependStreetNumber

interface PointEntity : Parcelable
{
    fun copyId(id: String): PointEntity
    fun copyLatLong(latitude: Double, longitude: Double): PointEntity
    fun copyPosition(setMyPosition: Boolean): PointEntity

    val isMyPosition: Boolean
    val id: String
    val name: String
    val streetNumber: String
    val cityName: String


    val latitude: Double
    val longitude: Double
    val distance: Int

    // Falls back to the bare name whenever streetNumber fails isNonZeroNumber. Otherwise
    // prependStreetNumber combines the two.
    fun nameWithStreetNumber(): String {
        return if (streetNumber.isNonZeroNumber()) name.prependStreetNumber(streetNumber) else name
    }

    // The street number rule comes from nameWithStreetNumber. The city is always appended after ",
    // ", even when cityName is empty.
    fun nameWithCityName(): String {
        return nameWithStreetNumber() + ", " + cityName
    }

    fun isDefault(): Boolean
}
