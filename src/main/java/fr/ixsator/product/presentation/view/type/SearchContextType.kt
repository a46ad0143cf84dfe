package fr.ixsator.product.presentation.view.type

import androidx.annotation.StringRes
import fr.ixsator.product.R

/**
 * Where a search was opened from. The id crosses fragment arguments and [fromId] reads it back,
 * falling back to [ADDRESS]. The code is the adapter view type of the results shown for that
 * context. The filter type says which trip points a search from this context keeps; the historic
 * filter applies it to the search history too, and include-all widens the trip point types to every
 * type the filter accepts.
 */
enum class SearchContextType(
    val id: Int,
    val filterType: SearchFilterType,
    @StringRes val titleResId: Int,
    @StringRes val labelResId: Int,
    val historicFilter: Boolean = false,
    private val includeAll: Boolean = false
) {
    HOME_MAP(0, SearchFilterType.NoFilter, R.string.search_context_title_default, R.string.search_context_label_default, includeAll = true),
    DEPARTURE(1, SearchFilterType.NoFilter, R.string.search_context_title_default, R.string.search_context_label_departure, includeAll = true),
    ARRIVAL(2, SearchFilterType.NoFilter, R.string.search_context_title_default, R.string.search_context_label_arrival, includeAll = true),
    ADDRESS(3, SearchFilterType.FilterAddress(), R.string.search_context_title_default, R.string.search_context_label_address, historicFilter = true),
    STOP(4, SearchFilterType.FilterStop(), R.string.search_context_title_default, R.string.search_context_label_stop, historicFilter = true),
    TRAIN_STATION(5, SearchFilterType.FilterTrainStation(), R.string.search_context_title_default, R.string.search_context_label_train_station, historicFilter = true),
    PARKING(6, SearchFilterType.FilterParking(), R.string.search_context_title_default, R.string.search_context_label_parking, historicFilter = true),
    PLANE(7, SearchFilterType.FilterPlane(), R.string.search_context_title_default, R.string.search_context_label_plane, historicFilter = true),
    LINE(8, SearchFilterType.FilterLine, R.string.search_context_title_line, R.string.search_context_label_line),
    CAR_SHARING(9, SearchFilterType.FilterCarSharing(), R.string.search_context_title_default, R.string.search_context_label_car_sharing, historicFilter = true),
    TER_DEPARTURE(10, SearchFilterType.FilterTER(), R.string.search_context_title_default, R.string.search_context_label_departure, historicFilter = true);

    val value: Int
        get() = id

    val code: Int
        get() = id

    fun getSearchFilterType(): SearchFilterType = filterType

    fun isIncludeAll(): Boolean = includeAll

    companion object {
        @JvmStatic
        fun fromId(id: Int): SearchContextType = values().firstOrNull { it.id == id } ?: ADDRESS
    }
}
