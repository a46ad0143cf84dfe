/*
 * Contract for a parcelable adapter item. Its product is
 * AccountMobilityGenericProductEntity.DEFAULT unless an implementer overrides the getter.
 */
package fr.ixsator.product.presentation.model.entity

import android.os.Parcelable

import fr.ixsator.product.presentation.model.AdapterItem

interface AccountMobilityProductEntity : Parcelable, AdapterItem {
    val product: AccountMobilityGenericProductEntity
        get() = AccountMobilityGenericProductEntity.DEFAULT
}
