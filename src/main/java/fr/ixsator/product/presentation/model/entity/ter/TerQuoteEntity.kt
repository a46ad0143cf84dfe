/*
 * Holds one TER quote, made of an id, the quoted product and the class, date, duration and
 * restriction details shown for it, and passes it through a Parcel. The product is written inline
 * by its own writeToParcel, so CREATOR must read it back at the same point through
 * TerProductEntity.CREATOR before it reads the later fields.
 */
package fr.ixsator.product.presentation.model.entity.ter

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.presentation.model.AdapterItem
import java.util.Date

/**
 * quotesId is the only property without a default; backwardAllowed defaults to true.
 */
data class TerQuoteEntity(
    /**
     * Id de la tarification
     */
    val quotesId: String,

    /**
     * @see[TerProductEntity]
     */
    val terProductEntity: TerProductEntity = TerProductEntity.DEFAULT,

    /**
     * Classe de la tarification
     */
    val terClass: String = "",

    /**
     * Date d'aller
     */
    val forwardDate: Date? = null,

    /**
     * Durée de la tarification
     */
    val duration: String = "",

    /**
     * Retour autorisé ou non sur la tarification
     */
    val backwardAllowed: Boolean = true,

    /**
     * Restrictions
     */
    val restrictions: String = "",

    /**
     * Le ou les id des relations commerciales
     */
    val viaCommercialRelation: List<String> = emptyList(),

    /**
     * Distance et emission CO2
     */
    val distanceAndEmission: String = "",

    /**
     * Nom du lieu (réseau)
     */
    val networkName: String = ""
) : Parcelable, AdapterItem {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(quotesId)
        // Writes the product's fields straight into this parcel with no class header, so they sit
        // between quotesId and terClass.
        terProductEntity.writeToParcel(out, flags)
        out.writeString(terClass)
        // The date goes through Java serialization, which also accepts null, so a quote without a
        // forward date comes back with null.
        out.writeSerializable(forwardDate)
        out.writeString(duration)
        // Encoded as 1 or 0 and read back as true for any non-zero int.
        out.writeInt(if (backwardAllowed) 1 else 0)
        out.writeString(restrictions)
        out.writeStringList(viaCommercialRelation)
        out.writeString(distanceAndEmission)
        out.writeString(networkName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TerQuoteEntity> = object : Parcelable.Creator<TerQuoteEntity> {
            override fun createFromParcel(parcel: Parcel): TerQuoteEntity {
                // Reads in the same order as writeToParcel; the product is decoded second because
                // its fields directly follow quotesId, and the serialized value is cast back to
                // Date?.
                return TerQuoteEntity(
                    parcel.readString()!!,
                    TerProductEntity.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            // Supplies an empty typed array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<TerQuoteEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
