package fr.ixsator.product.domain.model

/**
 * Anything sold through the mobility account that carries a product description.
 */
interface AccountMobilityProduct {
    val product: AccountMobilityGenericProduct
        get() = AccountMobilityGenericProduct.DEFAULT
}
