package fr.ixsator.product.domain.model.basket

/**
 * Represents a reference to a basket.
 *
 * A `BasketReference` is a simple holder class that encapsulates a basket reference as a string.
 *
 * @property basketReference A string representing the reference to a basket.
 */
data class BasketReference(
    val basketReference: String,
)
