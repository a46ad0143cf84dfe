/*
 * Supplies a single injectable currency formatter that follows French locale conventions.
 */
package fr.ixsator.product.presentation.infrastructure.currency

import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

internal class CurrencyProvider @Inject constructor() {

    val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.FRANCE)
}
