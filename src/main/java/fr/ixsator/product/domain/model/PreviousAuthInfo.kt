/*
 * Holds one mutable, nullable transaction reference, defaulting to an empty string.
 */
package fr.ixsator.product.domain.model

class PreviousAuthInfo(var transactionReference : String? = "")
