/*
 * A trip point in the presentation layer, such as an address, stop, POI or favorite. It fulfils
 * the PointEntity contract, serves as a search and adapter item, and adds stop, favorite, dock and
 * line data. Every field has a default, and isDefault compares against a freshly built default
 * instance. getDockableEntityIndex uses a DateTimeManager to pick the dock entry that is valid
 * now. Parceling is hand-written: writeToParcel and the CREATOR companion handle the same fields
 * in the same order, so both must change together.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.search.SearchItem

/**
 * Being a data class, equality covers every constructor field, lists included. isDefault relies on
 * this.
 */
data class TripPointEntity(
        override val id: String = "-1",
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0,
        override val name: String = "",
        override val streetNumber: String = "",
        override val cityName: String = "",
        override val distance: Int = -1,
        override val isMyPosition: Boolean = false,
        val tripPointType: TripPointType = TripPointType.DEFAULT,
        val idForPhysicalStop: String = "-1",
        val stopId: String = "-1",
        val favorizableEntity: FavorizableEntity = FavorizableEntity(),
        val poiCategoryEntity: PoiCategoryEntity = PoiCategoryEntity.DEFAULT,
        val dockableEntityList: List<DockableEntity> = listOf(),
        val lineEntityList: List<LineEntity>? = null,
        val transportModeTypes: List<TransportModeType> = listOf(),
        val isAccessible: Boolean = false,
        val isFavorite: Boolean = false,
        val isTrainStationAsLogicalStop: Boolean = false,
        val isTrainStationAsPhysicalStop: Boolean = false,
        val isAirportAsLogicalStop: Boolean = false
) : PointEntity, SearchItem, AdapterItem {

    /**
     * Derived from tripPointType only. The stop id fields play no part.
     */
    val isPhysicalStop: Boolean
        get() = tripPointType == TripPointType.PHYSICAL_STOP

    /**
     * A favorite marked home or work.
     */
    val isHomeWork: Boolean
        get() = favorizableEntity.specificFavoriteType == SpecificFavoriteType.HOME
                || favorizableEntity.specificFavoriteType == SpecificFavoriteType.WORK

    /**
     * Index in dockableEntityList of the first entry whose validity period holds the current time;
     * an entry without validity dates always holds. -1 when there is none.
     */
    fun getDockableEntityIndex(dateTimeManager: DateTimeManager): Int {
        // One "now" is taken for the whole scan, so every entry is checked against the same
        // instant.
        val now = dateTimeManager.getNow()
        return dockableEntityList.indexOfFirst { dockableEntity ->
            val start = dockableEntity.validityStart.takeIf { it.isNotEmpty() }?.let { dateTimeManager.parseIsoDate(it) }
            val end = dockableEntity.validityEnd.takeIf { it.isNotEmpty() }?.let { dateTimeManager.parseIsoDate(it) }
            (start == null || !now.before(start)) && (end == null || !now.after(end))
        }
    }

    /**
     * Builds a new default instance and compares every field. A point with only isFavorite set to
     * true, or with only its coordinates filled, is not default.
     */
    override fun isDefault(): Boolean = this == TripPointEntity()

    /**
     * Each copy changes only the named fields and keeps the rest, lists included.
     */
    override fun copyId(id: String): TripPointEntity = copy(id = id)

    override fun copyLatLong(latitude: Double, longitude: Double): TripPointEntity = copy(latitude = latitude, longitude = longitude)

    override fun copyPosition(isMyPosition: Boolean): TripPointEntity = copy(isMyPosition = isMyPosition)

    /**
     * Local search matches on the plain name, without the street number or city.
     */
    override fun getLocalSearchName() = name

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(name)
        out.writeString(streetNumber)
        out.writeString(cityName)
        out.writeInt(distance)
        // Booleans are stored as 1 or 0. CREATOR reads any non-zero value as true.
        out.writeInt(if (isMyPosition) 1 else 0)
        // Written by name and read back with valueOf, so renaming an enum constant breaks parcels
        // written before the rename.
        out.writeString(tripPointType.name)
        out.writeString(idForPhysicalStop)
        out.writeString(stopId)
        // writeParcelable also stores the class name. That is why the reader passes a class loader
        // for these two entities.
        out.writeParcelable(favorizableEntity, flags)
        out.writeParcelable(poiCategoryEntity, flags)
        // writeTypedList stores the size and then each item. It is read back with
        // createTypedArrayList and DockableEntity.CREATOR.
        out.writeTypedList(dockableEntityList)
        // -1 tells a null line list from an empty one.
        out.writeInt(lineEntityList?.size ?: -1)
        // Written one at a time with writeParcelable, so the reader reads exactly as many items as
        // the count before it.
        lineEntityList?.forEach { out.writeParcelable(it, flags) }
        // Transport modes are parcelled as their enum names. An unknown name makes valueOf throw
        // on read.
        out.writeStringList(transportModeTypes.map { it.name })
        out.writeInt(if (isAccessible) 1 else 0)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(if (isTrainStationAsLogicalStop) 1 else 0)
        out.writeInt(if (isTrainStationAsPhysicalStop) 1 else 0)
        out.writeInt(if (isAirportAsLogicalStop) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
     * It also lets other entities call TripPointEntity.createFromParcel directly.
     */
    companion object CREATOR : Parcelable.Creator<TripPointEntity> {
        // Reads in the order writeToParcel writes.
        override fun createFromParcel(parcel: Parcel): TripPointEntity = TripPointEntity(
                id = parcel.readString()!!,
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                name = parcel.readString()!!,
                streetNumber = parcel.readString()!!,
                cityName = parcel.readString()!!,
                distance = parcel.readInt(),
                isMyPosition = parcel.readInt() != 0,
                tripPointType = TripPointType.valueOf(parcel.readString()!!),
                idForPhysicalStop = parcel.readString()!!,
                stopId = parcel.readString()!!,
                favorizableEntity = parcel.readParcelable(FavorizableEntity::class.java.classLoader)!!,
                poiCategoryEntity = parcel.readParcelable(PoiCategoryEntity::class.java.classLoader)!!,
                dockableEntityList = parcel.createTypedArrayList(DockableEntity.CREATOR)!!,
                lineEntityList = parcel.readInt().takeIf { it >= 0 }?.let { size ->
                    List(size) { parcel.readParcelable<LineEntity>(LineEntity::class.java.classLoader)!! }
                },
                transportModeTypes = parcel.createStringArrayList()!!.map { TransportModeType.valueOf(it) },
                isAccessible = parcel.readInt() != 0,
                isFavorite = parcel.readInt() != 0,
                isTrainStationAsLogicalStop = parcel.readInt() != 0,
                isTrainStationAsPhysicalStop = parcel.readInt() != 0,
                isAirportAsLogicalStop = parcel.readInt() != 0
        )

        /**
         * Android uses this to build typed arrays. The slots start null.
         */
        override fun newArray(size: Int): Array<TripPointEntity?> = arrayOfNulls(size)
    }
}
