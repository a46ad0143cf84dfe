package fr.ixsator.product.presentation.view.custom

/**
 * Text sizes of a PriceView, in sp: the integer part, and the decimal part with the currency.
 */
enum class PriceTextSize(val integerTextSizeSp: Float, val decimalTextSizeSp: Float) {
    SMALL(16f, 11f),
    MEDIUM(22f, 14f),
    BIG(32f, 18f)
}
