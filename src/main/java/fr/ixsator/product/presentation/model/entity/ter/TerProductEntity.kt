/*
 * Holds the attributes of one TER pricing product as an immutable value that Android can pass
 * between components through a Parcel. writeToParcel flattens every property in a fixed order, and
 * CREATOR rebuilds an instance by reading that same order back, so any change to one must be
 * mirrored in the other.
 */
package fr.ixsator.product.presentation.model.entity.ter

import android.os.Parcel
import android.os.Parcelable
import fr.ixsator.product.domain.type.TerGeographyType
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.presentation.model.AdapterItem

/**
 * Every property has a default, so the no-argument constructor builds the empty product kept in
 * DEFAULT; enum properties default to UNKNOWN rather than null.
 */
data class TerProductEntity(
    /**
     * Le code particulier de la tarification
     */
    val reference: String = "",

    /**
     * Etiquette de la famille de tarif
     */
    val familyType: TerProductFamilyType = TerProductFamilyType.UNKNOWN,

    /**
     * Etiquette du Produit
     */
    val label: String = "",

    /**
     * Conditions de vente
     */
    val termsOfSale: String = "",

    /**
     * Classes disponibles
     */
    val classes: List<String> = emptyList(),

    /**
     * Types des cartes commerciales
     */
    val commercialCards: List<String> = emptyList(),

    /**
     * Types des calendaires d’aller
     */
    val forwardCalendars: List<String> = emptyList(),

    /**
     * Types des calendaires de retour
     */
    val backwardCalendars: List<String> = emptyList(),

    /**
     * Durée max de validité du produit
     */
    val durationText: String = "",

    /**
     * Produit remboursable ou pas
     */
    val isRefundable: Boolean = false,

    /**
     * Produit avec une/des prestations liées ou pas
     */
    val isServicesMandatory: Boolean = false,

    /**
     * Nombre max de prestations liées, ou null
     */
    val maxNumberOfServices: Int? = null,

    /**
     * Type d’étendue géographique de la tarification
     */
    val geographyType: TerGeographyType = TerGeographyType.UNKNOWN
    ) : Parcelable, AdapterItem {

    companion object {
        /**
         * Shared empty product, used as the default product of a quote.
         */
        val DEFAULT = TerProductEntity()

        @JvmField
        val CREATOR: Parcelable.Creator<TerProductEntity> = object : Parcelable.Creator<TerProductEntity> {
            override fun createFromParcel(parcel: Parcel): TerProductEntity {
                // Arguments are read positionally in the order writeToParcel writes them; the !!
                // calls rely on every string and list property being non-null when written.
                // valueOf throws IllegalArgumentException if a stored enum name is not a current
                // constant.
                return TerProductEntity(
                    parcel.readString()!!,
                    TerProductFamilyType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt().let { if (0 != it) parcel.readInt() else null },
                    TerGeographyType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<TerProductEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reference)
        out.writeString(familyType.name)
        out.writeString(label)
        out.writeString(termsOfSale)
        out.writeStringList(classes)
        out.writeStringList(commercialCards)
        out.writeStringList(forwardCalendars)
        out.writeStringList(backwardCalendars)
        out.writeString(durationText)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        out.writeInt(if (isRefundable) 1 else 0)
        out.writeInt(if (isServicesMandatory) 1 else 0)
        // The nullable count is written as a presence flag, followed by the value only when
        // present: null writes just 0, while 3 writes 1 then 3, and the reader takes a second int
        // only after a non-zero flag.
        maxNumberOfServices.let { maxNumberOfServices ->
            if (maxNumberOfServices == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(maxNumberOfServices)
            }
        }
        out.writeString(geographyType.name)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
