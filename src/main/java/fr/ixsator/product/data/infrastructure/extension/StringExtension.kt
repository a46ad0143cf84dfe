package fr.ixsator.product.data.infrastructure.extension

/**
 * Only the first character of each piece changes: "bus stop" gives "Bus Stop". Empty pieces from
 * doubled separators are kept.
 */
fun String.capsFirstLetterOfEachWord(separator: String = " "): String =
    this.split(separator).joinToString(separator) { it.capitalize() }

/**
 * Lower-cases the text and upper-cases the first letter of each word: "BUS_STOP".capitalizeWords("_") gives
 * "Bus_Stop".
 */
fun String.capitalizeWords(delimiter: String = " "): String =
    this.lowercase().split(delimiter).joinToString(delimiter) { word -> word.replaceFirstChar { it.titlecase() } }

fun capitalizeWords(text: String): String = text.capitalizeWords()

/**
 * Sort key where numbers compare by value: each run of digits is left-padded with zeros, so "2" sorts before "10".
 */
fun normalizeForSort(text: String): String =
    Regex("\\d+").replace(text.lowercase()) { it.value.padStart(10, '0') }
