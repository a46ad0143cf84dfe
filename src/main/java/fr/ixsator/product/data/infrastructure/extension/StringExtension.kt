package fr.ixsator.product.data.infrastructure.extension

/**
 * Only the first character of each piece changes: "bus stop" gives "Bus Stop". Empty pieces from
 * doubled separators are kept.
 */
fun String.capsFirstLetterOfEachWord(separator: String = " "): String =
    this.split(separator).joinToString(separator) { it.capitalize() }
