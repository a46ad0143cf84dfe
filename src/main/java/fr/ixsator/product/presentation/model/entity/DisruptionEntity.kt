/*
 * Describes one disruption with its name, text, type, validity dates, major flag and affected
 * lines, and carries it across Android parcels. providerName is built from listProviderName, which
 * takes one network name from each affected line. equals and hashCode compare every field except
 * internalId, yet internalId is still parcelled. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, because the parcel holds only positional values.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.type.DisruptionType
import fr.ixsator.product.presentation.model.AdapterItem
import java.util.Date

data class DisruptionEntity(val id: String,
                            val disruptionName: String,
                            val description: String,
                            val disruptionType: DisruptionType,
                            val disruptedLineEntityList : List<DisruptedLineEntity>,
                            val beginValidityDate: Date,
                            val endValidityDate: Date,
                            val isMajorDisruption: Boolean,
                            val internalId: Int
) : Parcelable, AdapterItem {

    /**
     * This is recomputed on every access, one entry per line in list order, and duplicate network
     * names are kept.
     */
    val listProviderName: List<String>
        get() {
            val listProviderName = mutableListOf<String>()
            disruptedLineEntityList.forEach {
                listProviderName.add(it.networkName)
            }
            return listProviderName.toList()
        }


    val providerName: String
        get() {
            val builder = StringBuilder()
            listProviderName.forEach {
                // The first name gets no prefix and later ones are preceded by ", ". For example,
                // ["A", "B", "A"] gives "A, B, A", and an empty list gives "".
                val space = if (builder.isEmpty()) { "" } else { DisruptionEntity.SPACE }
                builder.append("$space$it")
            }
            return builder.toString()
        }

    // internalId is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DisruptionEntity

        if (id != other.id) return false
        if (disruptionName != other.disruptionName) return false
        if (description != other.description) return false
        if (disruptionType != other.disruptionType) return false
        if (disruptedLineEntityList != other.disruptedLineEntityList) return false
        if (beginValidityDate != other.beginValidityDate) return false
        if (endValidityDate != other.endValidityDate) return false
        return isMajorDisruption == other.isMajorDisruption
    }

    /**
     * internalId is omitted here, as in equals, so objects that compare equal always produce the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + disruptionName.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + disruptionType.hashCode()
        result = 31 * result + disruptedLineEntityList.hashCode()
        result = 31 * result + beginValidityDate.hashCode()
        result = 31 * result + endValidityDate.hashCode()
        result = 31 * result + isMajorDisruption.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(disruptionName)
        dest.writeString(description)
        // The enum goes into the parcel by its name, and createFromParcel rebuilds it with
        // valueOf. That call throws IllegalArgumentException if the name no longer matches a
        // DisruptionType constant.
        dest.writeString(disruptionType.name)
        dest.writeInt(disruptedLineEntityList.size)
        disruptedLineEntityList.forEach {
            it.writeToParcel(dest, flags)
        }
        // The Dates are stored through Java serialization and cast back to Date on read.
        dest.writeSerializable(beginValidityDate)
        dest.writeSerializable(endValidityDate)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if(isMajorDisruption) 1 else 0)
        dest.writeInt(internalId)
    }

    companion object {
        private const val SPACE = ", "

        @JvmField
        val CREATOR = object : Parcelable.Creator<DisruptionEntity> {
            override fun createFromParcel(parcel: Parcel): DisruptionEntity {
                return DisruptionEntity(id = parcel.readString()!!,
                    disruptionName = parcel.readString()!!,
                    description = parcel.readString()!!,
                    disruptionType = DisruptionType.valueOf(parcel.readString()!!),
                    disruptedLineEntityList = mutableListOf<DisruptedLineEntity>().apply {
                        // The count is read right after the type name, matching where
                        // writeToParcel placed the list size.
                        repeat(parcel.readInt()) {
                            add(DisruptedLineEntity.CREATOR.createFromParcel(parcel))
                        }
                    },
                    beginValidityDate = parcel.readSerializable() as Date,
                    endValidityDate = parcel.readSerializable() as Date,
                    isMajorDisruption = parcel.readInt() != 0,
                    internalId = parcel.readInt())
            }

            override fun newArray(size: Int): Array<DisruptionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
