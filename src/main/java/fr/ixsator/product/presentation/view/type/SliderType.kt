package fr.ixsator.product.presentation.view.type

import androidx.annotation.IntegerRes
import fr.ixsator.product.R

/** The map side sliders, with the resources holding each slider's size and title layout. */
enum class SliderType(@IntegerRes val sizeResId: Int, @IntegerRes val titleArchitectureResId: Int) {
    TRAFFIC(R.integer.traffic_seekbar_size, R.integer.traffic_seekbar_title_architecture),
    PARKING(R.integer.parking_seekbar_size, R.integer.parking_seekbar_title_architecture),
    VLS(R.integer.vls_seekbar_size, R.integer.vls_seekbar_title_architecture)
}
