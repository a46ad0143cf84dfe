/*
 * Immutable record of an id, its label list and a parent flag.
 */
package fr.ixsator.product.domain.model.eshop

data class CEB(val id: String, val labelList: List<String>, val isParent: Boolean)
