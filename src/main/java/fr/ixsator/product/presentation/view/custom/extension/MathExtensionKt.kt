/*
 * Number helpers that split, trim, format or rescale values, mostly by working on their decimal
 * text.
 */
package fr.ixsator.product.presentation.view.custom.extension

import kotlin.math.roundToInt

/**
 * Splits the toString text at the dot: 12.345 with decimals 2 gives ("12,", "34"), while 0.0 gives
 * ("0", "") because both parts are "0".
 */
fun Double.toSplitNumber(decimals: Int): SplitNumber {
    val splitNumber: List<String> = this.toString().split(".")
    val decSplit = splitNumber[1].take(decimals)
    val isZero = splitNumber.all { it == "0" }
    return SplitNumber(if (isZero) splitNumber[0] else splitNumber[0] + ",", if (isZero) "" else decSplit)
}

fun Double.getDecimalsFormatted(keepZeros: Boolean = true): String {
    val formattedDec = twoDecimalsFormatted()
    // Keeps the last three characters of the two-decimal text, the separator and two digits, e.g.
    // ".45"; with keepZeros false, a "00" ending gives an empty string.
    return if (formattedDec.substring(formattedDec.length - 2) == "00" && !keepZeros) "" else formattedDec.substring(formattedDec.length - 3)
}

fun Double.toIntString(): String {
    return this.toInt().toString()
}

/**
 * There is no upper clamp: at or below fromStart the result is toStart, and above it a straight
 * line maps 5 in 0..10 onto 0..100 as 50.
 */
fun Float.interpolate(fromStart: Float, fromEnd: Float, toStart: Float, toEnd: Float): Float {
    return if (this > fromStart)
        toStart + (this - fromStart).times(toEnd - toStart).div(fromEnd - fromStart)
    else toStart
}

fun Int.interpolate(fromStart: Int, fromEnd: Int, toStart: Int, toEnd: Int): Int {
    return if (this > fromStart)
        toStart + (this - fromStart).times(toEnd - toStart).div(fromEnd - fromStart)
    else toStart
}

fun Float.percentageOf(other: Float) = ((this / other) * 100).roundToInt()

fun Double.toRoundedPercent() = (this * 100).roundToInt()

fun Double.twoDecimalsFormatted(): String {
    return "%.2f".format(this)
}

/**
 * Drops digits without rounding: 1.239 truncated to 2 gives 1.23.
 */
fun Double.truncate(decimals: Int): Double {
    val index = this.toString().split(".")
    val bothParts = listOf(index[0], index[1].take(decimals))
    return bothParts.joinToString(".").toDouble()
}
