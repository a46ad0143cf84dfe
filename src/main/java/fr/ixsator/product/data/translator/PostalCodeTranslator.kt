/*
 * Appends a postal code in brackets to a city name: "Lyon" with "69003" gives "Lyon (69) ", or
 * "Lyon (69003) " with fullGraphicName. An empty code or city leaves the bracket out.
 */
package fr.ixsator.product.data.translator

import android.content.Context

import javax.inject.Inject

class PostalCodeTranslator @Inject constructor(private val context: Context) {
    fun formatCityWithPostalCode(postalCode: String?, cityName: String, fullGraphicName: Boolean): String {
        var postalCodeString = ""

        if (!postalCode.isNullOrEmpty() && cityName.isNotEmpty())
            postalCodeString = " (${postalCode.take(if (fullGraphicName) 5 else 2)}) "

        return "$cityName$postalCodeString"
    }

    companion object
}
