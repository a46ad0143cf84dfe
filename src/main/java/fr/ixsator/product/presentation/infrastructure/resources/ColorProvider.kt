/*
 * Turns color strings and color resource ids into ARGB ints for views. It picks black or white for
 * a hex background by relative luminance, resolves resources through the injected context, and
 * parses strings with a blue resource fallback.
 */
package fr.ixsator.product.presentation.infrastructure.resources

import fr.ixsator.product.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

class ColorProvider @Inject constructor(val context: Context) {

    fun pickContrastColor(colorString: String?): Int {
        if (colorString.isNullOrEmpty() || colorString == "#") return Color.WHITE

        // The digits after the first character are parsed before any length check, so a non-hex
        // body throws NumberFormatException. Only seven-character #RRGGBB strings are measured;
        // nine-character strings give white and any other length gives black.
        val hexString = colorString.substring(1)
        val hexLong = hexString.toLong(16)
        if (colorString.length == 7) {
            val red = (hexLong and 0xFF0000L shr 16).toInt()
            val green = (hexLong and 0xFF00L shr 8).toInt()
            val blue = (hexLong and 0xFFL).toInt()

            // For example, #FFFFFF gives 1.0, which is above 0.2, so the result is black; #000080
            // gives about 0.0722 × 0.216 ≈ 0.016, so the result is white.
            val luminance = (0.2126 * toLinearChannel(red) +
                    0.7152 * toLinearChannel(green) +
                    0.0722 * toLinearChannel(blue))

            return if (luminance > 0.2) Color.BLACK else Color.WHITE

        } else if (colorString.length != 9) {
            return Color.BLACK
        }

        return Color.WHITE
    }

    // Converts an sRGB channel value to linear light
    private fun toLinearChannel(channel: Int): Double {
        val normalizedChannel = channel / 255.0
        return if (normalizedChannel <= 0.03928) normalizedChannel / 12.92 else Math.pow((normalizedChannel + 0.055) / 1.055, 2.4)
    }

    fun getColorStateList(@ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    fun parseColorOrDefault(fromString: String?): Int {
        if (fromString.isNullOrEmpty()) return getColor(R.color.blue)
        return try {
            Color.parseColor(fromString)
        } catch (e: IllegalArgumentException) {
            getColor(R.color.blue)
        }
    }
}
