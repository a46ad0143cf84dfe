package fr.ixsator.product.presentation.view.type

import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * The kinds of around-me screens. Each one has its title and the integer resources holding the
 * search perimeter in metres, and the wider perimeter used when the first search finds nothing.
 * Stations and airports are sparse, so they search a wider area.
 */
enum class AroundMeType(
    @StringRes val titleResId: Int,
    @IntegerRes val perimeterResId: Int = R.integer.around_me_perimeter,
    @IntegerRes val extendedPerimeterResId: Int = R.integer.around_me_extended_perimeter
) {
    TRANSPORT(R.string.around_me_title_transport),
    METRO(R.string.around_me_title_metro),
    TRAM(R.string.around_me_title_tram),
    METRO_AND_TRAM(R.string.around_me_title_metro_and_tram),
    RER(R.string.around_me_title_rer),
    COACH(R.string.around_me_title_coach),
    SCHOOL(R.string.around_me_title_school),
    BIKE_STATION(R.string.around_me_title_bike_station),
    PARKING(R.string.around_me_title_parking),
    CAR_SHARING(R.string.around_me_title_car_sharing),
    CARPOOLING(R.string.around_me_title_carpooling),
    TICKETING(R.string.around_me_title_ticketing),
    TRAIN_STATION(R.string.around_me_title_train_station, R.integer.around_me_wide_perimeter, R.integer.around_me_extended_wide_perimeter),
    PLANE(R.string.around_me_title_plane, R.integer.around_me_wide_perimeter, R.integer.around_me_extended_wide_perimeter)
}
