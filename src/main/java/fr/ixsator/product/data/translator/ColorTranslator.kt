/*
 * Turns a raw color string into a '#'-prefixed color, or falls back to the default line color
 * resource for unusable input or any exception.
 */
package fr.ixsator.product.data.translator

import android.content.Context

import fr.ixsator.product.data.R

import javax.inject.Inject

class ColorTranslator @Inject constructor(
    private val context: Context
) {

    fun parseColor(colorString: String?): String {
        return try {
            // Input that is null, blank, the text "null", or two characters or fewer after
            // trimming gets the default color.
            if (colorString.isNullOrBlank() || colorString == "null" || colorString.trim().length <= 2) {
                context.resources.getString(R.string.generated__default_line_color)
            } else {
                // Example: "FF0000" becomes "#FF0000" with one '#', so substring(0) keeps it,
                // while "#FF0000" becomes "##FF0000" and substring(1) gives "#FF0000".
                val str = ("#" + colorString.trim())
                // Drops the surplus '#' characters so that only one leading '#' remains
                val toReturn = str.substring(
                    str.count { it == '#' } - 1
                )
                toReturn
            }
        } catch (e: Exception) { context.resources.getString(R.string.generated__default_line_color) }
    }

    companion object {
    }
}
