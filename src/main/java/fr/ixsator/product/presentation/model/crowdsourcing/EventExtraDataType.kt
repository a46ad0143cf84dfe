/*
 * Defines the extra data payloads that can be attached to a crowdsourced event, as a sealed
 * hierarchy whose subclasses each pass their companion ID to the base constructor. Each subclass
 * writes its fields to a Parcel in a fixed order, and its Creator reads them back in exactly that
 * order, so the writer and reader must always change together. Optional numbers are stored as an
 * int flag followed by the value only when it is present. Required strings are read with !!, so a
 * null in one of those string slots makes reconstruction throw.
 */
package fr.ixsator.product.presentation.model.crowdsourcing

import android.os.Parcel
import android.os.Parcelable

/**
 * The id comes from the subclass's companion ID constant, so code can branch on it without
 * checking the concrete type.
 */
sealed class EventExtraDataType (val id: Int) : Parcelable {

    data class Trip(var lineId : String,
                    var lineDirectionId : String,
                    var physicalStopId : String,
                    var nature : String,
                    var comment: String,
                    var crowdingRate: Int? = null,
                    var vehicleJourneyId : String? = null) : EventExtraDataType(ID) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is five strings, a flag, an optional int, then the journey id. For example, a
         * crowdingRate of 3 writes 1 and then 3, while null writes only 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(lineId)
            out.writeString(lineDirectionId)
            out.writeString(physicalStopId)
            out.writeString(nature)
            out.writeString(comment)
            // A presence flag precedes the optional crowding rate
            out.writeInt(if (crowdingRate == null) 0 else 1)
            crowdingRate?.let {
                out.writeInt(it)
            }
            // This may write null; the reader uses readString without !!, so a null journey id is
            // restored as null.
            out.writeString(vehicleJourneyId)
        }

        class Creator : Parcelable.Creator<Trip> {
            override fun createFromParcel(parcel: Parcel): Trip {
                // The arguments are read in the same order writeToParcel wrote them, and the first
                // five are treated as non-null.
                return Trip(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let {
                        // Any nonzero flag means present. The writer only ever emits 0 or 1.
                        if (it == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Trip?> {
                // Returns an array filled with nulls, which the platform then fills when it
                // unpacks typed arrays.
                return arrayOfNulls(size)
            }

        }

        companion object {
            const val ID = 0

            @JvmField
            val CREATOR: Parcelable.Creator<Trip> = Creator()
        }
    }


    /**
     * The name and id default to empty strings for direct construction. The parcel reader always
     * supplies all five values.
     */
    data class StopEquipment(var physicalStopName: String = "",
                             var physicalStopId: String = "",
                             var stopEquipment: String,
                             var stopEquipmentStatus: String,
                             var comment: String) : EventExtraDataType(ID) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(physicalStopName)
            out.writeString(physicalStopId)
            out.writeString(stopEquipment)
            out.writeString(stopEquipmentStatus)
            out.writeString(comment)
        }

        class Creator : Parcelable.Creator<StopEquipment> {
            override fun createFromParcel(parcel: Parcel): StopEquipment {
                // The five strings are read back in the order they were written: name, id,
                // equipment, status, comment.
                return StopEquipment(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StopEquipment?> {
                return arrayOfNulls(size)
            }

        }


        companion object {
            const val ID: Int = 1

            @JvmField
            val CREATOR: Parcelable.Creator<StopEquipment> = Creator()
        }
    }

    data class StopPosition(var physicalStopName: String = "",
                            var physicalStopId: String = "",
                            var proposedLatitude: Double? = null,
                            var proposedLongitude: Double? = null,
                            var comment: String) : EventExtraDataType(ID) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * For example, latitude 48.8 with longitude null writes 1, 48.8, 0, and then the comment,
         * so the layout length depends on which values are present.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(physicalStopName)
            out.writeString(physicalStopId)
            // Each optional coordinate is preceded by a presence flag
            out.writeInt(if (proposedLatitude == null) 0 else 1)
            proposedLatitude?.let {
                out.writeDouble(it)
            }
            out.writeInt(if (proposedLongitude == null) 0 else 1)
            proposedLongitude?.let {
                out.writeDouble(it)
            }
            out.writeString(comment)
        }

        class Creator : Parcelable.Creator<StopPosition> {
            override fun createFromParcel(parcel: Parcel): StopPosition {
                return StopPosition(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        }else {
                            parcel.readDouble()
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        }else {
                            parcel.readDouble()
                        }
                    },
                    parcel.readString()!!)

            }

            override fun newArray(size: Int): Array<StopPosition?> {
                return arrayOfNulls(size)
            }

        }


        companion object {
            const val ID: Int = 1

            @JvmField
            val CREATOR: Parcelable.Creator<StopPosition> = Creator()
        }
    }

    /**
     * Both coordinates are non-null, so they need no presence flags.
     */
    data class Road(var latitude : Double, var longitude: Double, var nature: String) : EventExtraDataType(ID) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes latitude before longitude, and the reader relies on that order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeDouble(latitude)
            out.writeDouble(longitude)
            out.writeString(nature)
        }

        class Creator : Parcelable.Creator<Road> {
            override fun createFromParcel(parcel: Parcel): Road {
                // The first double read is latitude and the second is longitude, matching the
                // writer.
                return Road(parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!)

            }

            override fun newArray(size: Int): Array<Road?> {
                return arrayOfNulls(size)
            }

        }
        companion object {
            /**
             * The Road payload reports this value through the base id.
             */
            const val ID: Int = 2

            @JvmField
            val CREATOR: Parcelable.Creator<Road> = Creator()
        }
    }


}
