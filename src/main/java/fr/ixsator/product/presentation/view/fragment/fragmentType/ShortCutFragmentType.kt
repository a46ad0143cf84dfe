package fr.ixsator.product.presentation.view.fragment.fragmentType

import androidx.annotation.StringRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.view.type.AroundMeType

/**
 * The shortcuts of the home map. The id is the fragment type number of the shortcut configuration
 * ([valueOf] falls back to [DISABLED] for an unknown number). Each shortcut opens an around-me
 * screen of its [aroundMeType], lists the contextual actions of [contextualActionsResId] (a
 * comma-separated string of action ids, -1 for none), names its reference point with
 * [referencePointRes] and filters a line search by [transportModeTypeFilter]. Only the transport
 * shortcut keeps the traffic layer among the map filters.
 */
enum class ShortCutFragmentType(
    val id: Int,
    val aroundMeType: AroundMeType,
    @StringRes val contextualActionsResId: Int,
    @StringRes val referencePointRes: Int,
    private val traffic: Boolean = false,
    val transportModeTypeFilter: List<TransportModeType> = emptyList(),
    val searchFragmentType: SearchFragmentType = SearchFragmentType.MAP_SEARCH
) : FragmentType {
    TRANSPORT(0, AroundMeType.TRANSPORT, R.string.around_me_contextual_actions_transport, R.string.around_me_reference_point_stop, true,
        listOf(TransportModeType.BUS, TransportModeType.METRO, TransportModeType.TRAM, TransportModeType.TRAIN, TransportModeType.TER,
            TransportModeType.COACH, TransportModeType.BOAT, TransportModeType.TROLLEY, TransportModeType.FUNICULAR, TransportModeType.TOD)),
    BIKE_STATION(1, AroundMeType.BIKE_STATION, R.string.around_me_contextual_actions_none, R.string.around_me_reference_point_bike_station,
        transportModeTypeFilter = listOf(TransportModeType.BICYCLE)),
    PARKING(2, AroundMeType.PARKING, R.string.around_me_contextual_actions_none, R.string.around_me_reference_point_parking),
    CAR_SHARING(3, AroundMeType.CAR_SHARING, R.string.around_me_contextual_actions_car_sharing, R.string.around_me_reference_point_car_sharing),
    CARPOOLING(4, AroundMeType.CARPOOLING, R.string.around_me_contextual_actions_none, R.string.around_me_reference_point_carpooling),
    TAXI(5, AroundMeType.TRANSPORT, R.string.around_me_contextual_actions_none, R.string.around_me_reference_point_stop),
    PLANE(6, AroundMeType.PLANE, R.string.around_me_contextual_actions_none, R.string.around_me_reference_point_plane,
        transportModeTypeFilter = listOf(TransportModeType.AIR)),
    BIKE_STATION_WITHOUT_TRANSPORT_MODE_FILTER(7, AroundMeType.BIKE_STATION, R.string.around_me_contextual_actions_none,
        R.string.around_me_reference_point_bike_station),
    DISABLED(8, AroundMeType.TRANSPORT, R.string.around_me_contextual_actions_none, R.string.around_me_reference_point_stop);

    val tag: String
        get() = "ShortCutFragmentType.$name"

    fun toAroundMeType(): AroundMeType = aroundMeType

    fun supportTraffic(): Boolean = traffic

    override fun getTitle(): String = tag

    override fun hasNavBar(): Boolean = true

    override fun getNavBarType(): NavBarFragmentType = NavBarFragmentType.MAP

    companion object {
        @JvmStatic
        fun valueOf(id: Int): ShortCutFragmentType = values().firstOrNull { it.id == id } ?: DISABLED
    }
}
