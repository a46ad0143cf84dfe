package fr.ixsator.product.presentation.view.type

import androidx.annotation.DrawableRes
import fr.ixsator.product.R
import fr.ixsator.product.domain.type.TransportModeType

/**
 * The icon of each transport mode, as a thumbnail and as a line macaroon. Modes without an icon of
 * their own use the default thumbnail. TRIP_RESULT is the icon of a trip result row. The lookups
 * all map a [TransportModeType] to the constant of the same name, and fall back to UNKNOWN.
 */
enum class TransportModeDrawableType(
    @DrawableRes val drawableRes: Int,
    @DrawableRes val macaroonIconRes: Int = drawableRes
) {
    UNKNOWN(R.drawable.ic_tc_thumbnail_default),
    BUS(R.drawable.ic_tc_thumbnail_default),
    METRO(R.drawable.ic_tc_thumbnail_default),
    TRAIN(R.drawable.ic_train),
    TRAM(R.drawable.ic_tc_thumbnail_default),
    BOAT(R.drawable.ic_tc_thumbnail_default),
    WALK(R.drawable.ic_tc_thumbnail_walk),
    BICYCLE(R.drawable.ic_tc_thumbnail_bike),
    CAR(R.drawable.ic_tc_thumbnail_car),
    VIA(R.drawable.ic_tc_thumbnail_stopover),
    COACH(R.drawable.ic_tc_thumbnail_default),
    TOD(R.drawable.ic_tc_thumbnail_enlighted_tod),
    TER(R.drawable.ic_train),
    BUS_PMR(R.drawable.ic_tc_thumbnail_default),
    CAR_POOL(R.drawable.ic_tc_thumbnail_carpooling),
    SCHOOL(R.drawable.ic_tc_thumbnail_default),
    TGV(R.drawable.ic_train),
    AIR(R.drawable.ic_tc_thumbnail_default),
    TROLLEY(R.drawable.ic_tc_thumbnail_default),
    FUNICULAR(R.drawable.ic_tc_thumbnail_default),
    ELEVATOR(R.drawable.ic_tc_thumbnail_default),
    ESCAlATOR(R.drawable.ic_tc_thumbnail_default),
    TAXIBUS(R.drawable.ic_taxi),
    DOUBLAGE(R.drawable.ic_tc_thumbnail_default),
    MINIBUS(R.drawable.ic_tc_thumbnail_default),
    NAVETTE_ELEC(R.drawable.ic_tc_thumbnail_default),
    VELOBUS(R.drawable.ic_tc_thumbnail_default),
    VELOCYCLABLE(R.drawable.ic_tc_thumbnail_bike),
    CAR_SHARING(R.drawable.ic_tc_thumbnail_car),
    TRIP_RESULT(R.drawable.ic_tc_thumbnail_default);

    /** The transport mode of the same name; UNKNOWN for the icons that are no transport mode. */
    val transportMode: TransportModeType
        get() = TransportModeType.values().firstOrNull { it.name == name } ?: TransportModeType.UNKNOWN

    /** The thumbnail, under the names the adapters read it by. */
    @get:DrawableRes
    val code: Int
        get() = drawableRes

    @get:DrawableRes
    val iconRes: Int
        get() = drawableRes

    @get:DrawableRes
    val resId: Int
        get() = drawableRes

    @DrawableRes
    fun getDrawableId(): Int = drawableRes

    companion object {
        @JvmStatic
        fun fromTransportModeType(transportModeType: TransportModeType?): TransportModeDrawableType =
            values().firstOrNull { it.name == transportModeType?.name } ?: UNKNOWN

        @JvmStatic
        fun fromTransportMode(transportModeType: TransportModeType?) = fromTransportModeType(transportModeType)

        @JvmStatic
        fun forMode(transportModeType: TransportModeType?) = fromTransportModeType(transportModeType)

        @JvmStatic
        fun getDrawableType(transportModeType: TransportModeType?) = fromTransportModeType(transportModeType)

        @JvmStatic
        fun valueOf(transportModeType: TransportModeType?) = fromTransportModeType(transportModeType)

        operator fun get(transportModeType: TransportModeType?) = fromTransportModeType(transportModeType)
    }
}
