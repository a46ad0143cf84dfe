/*
 * Pairs one booking entity with its start and end dates already formatted as text, so a list
 * adapter can show it and it can be passed through a Parcel.
 */
package fr.ixsator.product.presentation.model.carSharing

import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarSharingBookingsItem(
    val carSharingBookingEntity: CarSharingBookingEntity,
    val formattedStartDate: String,
    val formattedEndDate: String
) : AdapterItem, Parcelable
