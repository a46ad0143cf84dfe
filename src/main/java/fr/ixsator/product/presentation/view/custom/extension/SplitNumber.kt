/*
 * A number as text: units part and its decimal digits.
 */
package fr.ixsator.product.presentation.view.custom.extension

data class SplitNumber(val units: String, val decimals: String)
