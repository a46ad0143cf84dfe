/*
 * String helpers for styled spans, HTML to plain text, accent removal and small text checks.
 */
@file:JvmName("StringExtensionKt")

package fr.ixsator.product.presentation.view.custom.extension

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan

import java.text.Normalizer

fun Map<String, Any?>.hasNonNullValue(key: String) : Boolean {
    return this.containsKey(key) && this[key] != null
}

/**
 * index splits the text: the first style covers 0 until index and the second the rest, so index
 * must lie in 0..length.
 */
fun String.applyTextAppearances(index: Int,
                                firstTextAppearance: TextAppearanceSpan,
                                secondTextAppearance: TextAppearanceSpan): SpannableString {
    val spannableString = SpannableString(this)
    spannableString.setSpan(firstTextAppearance, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(secondTextAppearance, index, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

/**
 * API 24 and up takes the mode flag; older releases use the one-argument form.
 */
fun String.fromHtmlToString(): String {
    return (
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        else Html.fromHtml(this)
    ).toString()
}

/**
 * Without a dot, the whole string comes back.
 */
fun String.getAfterDot(): String {
    return this.split(".").last()
}

fun String.isNonZeroNumber(): Boolean {
    return this.isNotBlank() && this != "0"
}

/**
 * "5" becomes "50" and "123" becomes "12".
 */
fun String.padToTwoDecimals(): String {
    return (this + "0").take(2)
}

private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * NFD splits "é" into "e" plus a combining accent, which the regex then strips.
 */
fun CharSequence.removeAccents(): String {
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return REGEX_UNACCENT.replace(temp, "")
}

fun String.prependStreetNumber(streetNumber: String): String {
    return "$streetNumber $this"
}
