package fr.ixsator.product.data.http.response

import com.google.gson.annotations.SerializedName

/**
 * Custom Data d'un compte d'une application Mobilité
 */
data class AccountMobilityCustomDataResponse(
    @SerializedName("periodeUtilisationAMaterialiser")
    val periodMaterializationLabel: String?,
    @SerializedName("libelleRelationCommercialeCommAMaterialiser")
    val relationMaterializationLabel: String?,
)
