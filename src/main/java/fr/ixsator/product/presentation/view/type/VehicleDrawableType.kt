package fr.ixsator.product.presentation.view.type

import androidx.annotation.DrawableRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.VehicleType

/**
 * The vehicle icon of a station board row. Only trains have one; planes are shown without an icon,
 * so [fromVehicleType] gives null for them.
 */
enum class VehicleDrawableType(@DrawableRes val drawableRes: Int) {
    TRAIN(R.drawable.ic_train);

    companion object {
        @JvmStatic
        fun fromVehicleType(vehicleType: VehicleType?): VehicleDrawableType? =
            if (vehicleType == null || vehicleType == VehicleType.PLANE) null else TRAIN
    }
}
